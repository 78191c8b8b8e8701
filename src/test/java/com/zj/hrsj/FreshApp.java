package com.zj.hrsj;

import org.junit.After;
import org.junit.Before;

import stubserver.StubServer;

/** What each test class starts from: a fresh app (AppHarness.freshApp: its own stub server, emptied local stores); the server stops after each test. */
public abstract class FreshApp {
    protected StubServer server;

    @Before
    public void startFreshApp() throws Exception {
        server = AppHarness.freshApp();
    }

    @After
    public void stopServer() {
        server.stop();
    }
}
