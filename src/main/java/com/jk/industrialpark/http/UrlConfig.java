/*
 * Chooses the server base URL. A park.server.url system property, when set, overrides everything.
 * Otherwise urlType 0, 1 or 2 picks a fixed address, and any other value yields an empty string.
 */
package com.jk.industrialpark.http;

/**
 * 服务地址配置类
 */
public class UrlConfig {

    public static String getAppUrl(int urlType) {
        // 设置 park.server.url 时访问该地址（本机运行与测试）
        String setting = System.getProperty("park.server.url");
        if (setting != null) {
            return setting;
        }
        String url = "";

        switch (urlType)
        {
            case 0: // 本地
                url = "http://192.168.1.142:8088/";
                break;

            case 1: // 测试
                url = "http://dev-api.example/";
                break;

            case 2: // 正式
                url = "https://api.example/";
                break;
        }
        return url;
    }
}
