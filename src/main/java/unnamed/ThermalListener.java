/*
 * Listens for the device's thermal status changes and, on each one, replaces app.bateria's value
 * with a copy of its current value that carries the new status.
 */
package unnamed;

import android.os.PowerManager;

import br.com.velratec.envideo.Aplicativo;

/** Puts the phone's thermal status into app.bateria, keeping battery, charging and temperature. */
public final class ThermalListener implements PowerManager.OnThermalStatusChangedListener {
    public final Aplicativo app;

    public ThermalListener(Aplicativo app) {
        this.app = app;
    }

    @Override
    public final void onThermalStatusChanged(int status) {
        EventNotifier bateria = this.app.bateria;
        bateria.updateState(null, DeviceHealth.copy((DeviceHealth) bateria.getValue(), 0, false, 0f, status, 7));
    }
}
