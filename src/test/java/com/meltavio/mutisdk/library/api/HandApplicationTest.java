/*
 * Checks under Robolectric that the test application is a HandApplication and that its startup
 * logged the expected ad-init success message under the HandMutilSDK tag.
 */
package com.meltavio.mutisdk.library.api;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HandApplicationTest {
    @Test
    public void startInitializesTheAdSdk() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof HandApplication);
        assertTrue(ShadowLog.getLogsForTag("HandMutilSDK").stream()
                .anyMatch(log -> log.msg.equals("小米广告初始化成功")));
    }
}
