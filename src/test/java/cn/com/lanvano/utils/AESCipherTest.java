/*
 * Tests AESCipher round trips. One test checks that a body with Chinese text and '+', '/' and '='
 * survives encrypt, URL-encode, URL-decode and decrypt unchanged. The other checks that a message
 * sealed with the default key does not open with a room key.
 */
package cn.com.lanvano.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.net.URLDecoder;
import java.net.URLEncoder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The request body path of GlobalHttpHandlerImpl: encrypt, URL-encode; the server URL-decodes and
 * decrypts with the same key.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AESCipherTest {
    private static final String BODY = "{\"loginType\":5,\"username\":\"13800000000\",\"nickName\":\"小明+/=\"}";

    @Before
    public void setUp() {
        // Each test initialises AESCipher with the Robolectric Application before encrypting or
        // decrypting.
        AESCipher.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void requestBodySurvivesEncryptUrlEncodeDecodeDecrypt() throws Exception {
        String wire = URLEncoder.encode(AESCipher.encrypt(BODY), "utf-8");

        assertEquals(BODY, AESCipher.decrypt(URLDecoder.decode(wire, "utf-8")));
    }

    @Test
    public void aMessageForOneKeyDoesNotOpenWithAnother() {
        String sealed;
        try {
            sealed = AESCipher.encrypt(BODY);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        String opened;
        try {
            // A wrong key may throw, which passes the test, or return some text, which must then
            // differ from BODY.
            opened = AESCipher.decryptByRoomId("1001", sealed);
        } catch (Exception expected) {
            return;
        }
        assertNotEquals(BODY, opened);
    }
}
