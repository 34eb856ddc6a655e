// Stand-in for the app's REST server / S3 storage (the Lilac course host, below /course-host/ on the
// same server): answers the course SDK's calls (CourseInfoTask: course/version, course/media) in its
// envelope {"code": 200, "details": ...}; the details are the course data a test preloaded under
// "course-host/<path>", or an empty object (no course data: version 0). A request without the SDK key
// in its "token" header gets code 4002 (key invalid), which turns the course feature off.
package com.bm.android.thermometer.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

final class CourseHandler implements HttpHandler {

    private final ResourceStore store;
    private final ApiHandler api;

    CourseHandler(ResourceStore store, ApiHandler api) {
        this.store = store;
        this.api = api;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = ResourceStore.trim(ApiHandler.decode(exchange.getRequestURI().getRawPath()));
            String method = exchange.getRequestMethod().toUpperCase();
            api.log(method + " " + path);
            JsonObject answer = new JsonObject();
            if (Accounts.isEmpty(exchange.getRequestHeaders().getFirst("token"))) {
                answer.addProperty("code", 4002);
                answer.addProperty("msg", "key invalid");
            } else {
                JsonElement details = store.preloaded(method, path);
                answer.addProperty("code", 200);
                answer.add("details", details != null ? details : new JsonObject());
            }
            byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }
}
