/*
 * Spring Boot entry point. Starting it scans com.tormeria.server and its subpackages for
 * components such as the controllers and HisClient.
 */
package com.tormeria.server;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 卡服务启动类
 */
@SpringBootApplication
public class CardServerApplication {

    public static void main(String[] args) {
        SpringApplication.run(CardServerApplication.class, args);
    }
}
