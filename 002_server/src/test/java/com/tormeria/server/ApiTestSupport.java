/*
 * Base class for API tests. It starts one HTTP stub for the hospital and health card services when
 * the class is loaded, points the application's URLs at that stub, and gives subclasses a MockMvc
 * post helper. The H2 URL runs in MySQL compatibility mode, and DB_CLOSE_DELAY=-1 keeps the
 * in-memory database open between connections for the life of the JVM.
 */
package com.tormeria.server;

import com.sun.net.httpserver.HttpServer;
import com.tormeria.stub.HisStub;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * 整个应用跑在内存库上，HIS 与电子健康卡由进程内的替身服务应答，经 HTTP 调用各接口；JSON 中的单引号换成双引号
 */
@SpringBootTest(properties = "spring.datasource.url=jdbc:h2:mem:card;MODE=MySQL;DB_CLOSE_DELAY=-1")
@AutoConfigureMockMvc
public abstract class ApiTestSupport {

    /**
     * The field is static, so the stub starts once, before the Spring context reads the URL
     * properties. Port 0 lets the system choose a free port.
     */
    private static final HttpServer HIS = startHis();

    @Autowired
    protected MockMvc mvc;

    private static HttpServer startHis() {
        try {
            return HisStub.start(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Both the hospital URL and the health card URL point at the same stub, on the port actually
     * bound.
     */
    @DynamicPropertySource
    static void hisUrl(DynamicPropertyRegistry registry) {
        String url = "http://localhost:" + HIS.getAddress().getPort();
        registry.add("his.url", () -> url);
        registry.add("ehc.url", () -> url);
    }

    protected ResultActions post(String path, String json) throws Exception {
        // Every single quote is replaced, so a JSON value written through this helper cannot
        // contain a literal apostrophe.
        return mvc.perform(MockMvcRequestBuilders.post(path)
                .contentType(MediaType.APPLICATION_JSON).content(json.replace('\'', '"')));
    }
}
