/*
 * Checks the foreground notification as the camera changes state, read through notification() as
 * "title / text". SessaoTest.signedIn() brings the app to an open camera; a recording is started
 * through the app and finished on the CameraController, and stopping the activity with the camera
 * idle must clear the notification.
 */
package br.com.velratec.envideo;

import static host.Inicio.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Instrumentation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.CameraController;

/** The foreground service: its notification follows the camera, and it stops once idle and unseen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServicoTest {

    private static String notificationAfter(String expected) throws InterruptedException {
        // String.valueOf turns a missing notification into "null", so the same loop waits for it
        // to go away; it gives up after 250 × 20 ms = 5 s.
        for (int i = 0; i < 250 && !String.valueOf(notification()).equals(expected); i++) {
            waitFor(20);
        }
        // Returns whatever is shown at the end, matched or not, so a failed assertion shows the
        // actual text.
        return notification();
    }

    @Test
    public void notificationShowsCameraThenRecordingAndServiceStopsWhenIdle() throws Exception {
        // signedIn is an instance method that relies on that instance's account fields, so a new
        // SessaoTest is needed.
        Activity a = new SessaoTest().signedIn();
        CameraController m = Aplicativo.instance.getMotor();
        assertEquals("Envideo / Câmera aberta", notificationAfter("Envideo / Câmera aberta"));

        Aplicativo.instance.iniciarGravacao();
        assertEquals("● Gravando / Gravando · Traseira 0", notificationAfter("● Gravando / Gravando · Traseira 0"));
        // The recording is finished before the stop, so the camera is idle when the activity
        // stops.
        m.finishRecording(false);

        // The activity is stopped, not destroyed, so the service must stop because it is unseen
        // and idle.
        new Instrumentation().callActivityOnStop(a);
        assertNull(notificationAfter("null"));
    }
}
