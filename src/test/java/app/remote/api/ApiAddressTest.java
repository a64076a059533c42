package app.remote.api;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

/** The one address setting: *.example hosts and the code's server go to it; other hosts stay. */
public class ApiAddressTest {

    @After
    public void clear() {
        System.clearProperty(ApiAddress.PROPERTY);
    }

    @Test
    public void examplesAndTheCodesServerGoToTheSetting() {
        String export = "https://www.portal.example/api/main/v01/getExcelPortalOrder.do?id=7&ostype=1";
        assertEquals(export, ApiAddress.route(export));
        assertEquals(ApiAddress.DEFAULT, ApiAddress.baseUrl());

        System.setProperty(ApiAddress.PROPERTY, "http://127.0.0.1:8080/");
        assertEquals("http://127.0.0.1:8080/api/main/v01/getExcelPortalOrder.do?id=7&ostype=1", ApiAddress.route(export));
        assertEquals("http://127.0.0.1:8080/api/oauth/v01/login.do", ApiAddress.route("http://192.168.3.245/api/oauth/v01/login.do"));
        assertEquals("https://www.other.com/a.png", ApiAddress.route("https://www.other.com/a.png"));
    }
}
