/*
 * Base class whose JUnit hooks run in order: the server start once per class, then the static
 * reset before every test. Subclasses therefore need no set-up of their own.
 */
package com.bratedor.panda;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tests of the app's jobs: the local API server runs, and each test starts like a new process. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    @BeforeClass
    public static void startServer() {
        AppHost.startServer();
    }

    @Before
    public void resetProcess() {
        AppHost.resetProcessState();
    }
}
