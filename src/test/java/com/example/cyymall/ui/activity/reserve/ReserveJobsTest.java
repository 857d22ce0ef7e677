package com.example.cyymall.ui.activity.reserve;

import com.example.cyymall.Device;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReserveJobsTest {
    private Device d;

    @After
    public void close() { if (d != null) d.close(); }

    @Test
    public void smoke() {
        d = new Device().launch();
        d.waitNetwork();
        d.tap("tvAgree").waitNetwork();
        System.out.println("SCREEN2\n" + d.screen());
    }
}
