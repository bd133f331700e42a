CREATE TABLE IF NOT EXISTS card (
    card_id          VARCHAR(64) PRIMARY KEY,
    tel              VARCHAR(32),
    province_code    VARCHAR(16),
    province_name    VARCHAR(64),
    city_code        VARCHAR(16),
    city_name        VARCHAR(64),
    city_area_code   VARCHAR(16),
    city_area_name   VARCHAR(64),
    detail_address   VARCHAR(255),
    his_address      VARCHAR(255),
    nation_name      VARCHAR(32),
    nation_code      VARCHAR(16),
    occupation_name  VARCHAR(64),
    occupation_code  VARCHAR(16),
    card_no          VARCHAR(64),
    card_type_code   VARCHAR(32),
    card_type_name   VARCHAR(64),
    patient_id       VARCHAR(64),
    card_status      SMALLINT,
    cred_no          VARCHAR(64),
    cred_type_code   VARCHAR(16),
    cred_type_name   VARCHAR(64),
    patient_name     VARCHAR(64),
    gender           SMALLINT,
    organ_pmi        VARCHAR(64),
    organ_code       VARCHAR(64),
    organ_name       VARCHAR(128),
    birth            VARCHAR(16)
);

CREATE TABLE IF NOT EXISTS patient (
    patient_id       VARCHAR(64) PRIMARY KEY,
    patient_name     VARCHAR(64),
    cred_no          VARCHAR(64),
    cred_type_code   VARCHAR(16),
    cred_type_name   VARCHAR(64),
    gender           SMALLINT,
    birth            VARCHAR(16),
    tel              VARCHAR(32),
    address          VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS organ_config (
    organ_code       VARCHAR(64) PRIMARY KEY,
    organ_name       VARCHAR(128),
    channel_code     VARCHAR(32),
    app_code         VARCHAR(64),
    status           INT
);

CREATE TABLE IF NOT EXISTS organ_card_type (
    organ_code       VARCHAR(64) NOT NULL,
    card_type_code   VARCHAR(32) NOT NULL,
    card_type_name   VARCHAR(64),
    card_method_name VARCHAR(64),
    card_icon        VARCHAR(255),
    card_desc        VARCHAR(255),
    notice           VARCHAR(255),
    status           INT,
    channel_code     VARCHAR(32),
    PRIMARY KEY (organ_code, card_type_code)
);

CREATE TABLE IF NOT EXISTS patient_blacklist (
    id               BIGINT AUTO_INCREMENT PRIMARY KEY,
    patient_name     VARCHAR(64),
    patient_card_no  VARCHAR(64),
    memo             VARCHAR(255),
    create_by        VARCHAR(64),
    time_span        INT,
    time_span_code   INT,
    time_span_name   VARCHAR(32),
    expire_time      TIMESTAMP,
    create_time      TIMESTAMP
);

CREATE TABLE IF NOT EXISTS patient_blacklist_business (
    id                   BIGINT AUTO_INCREMENT PRIMARY KEY,
    patient_blacklist_id BIGINT,
    business_code        VARCHAR(32),
    business_name        VARCHAR(64)
);
