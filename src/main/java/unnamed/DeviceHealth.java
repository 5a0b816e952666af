/*
 * Holds an immutable snapshot of four device readings, with a mask-driven copy helper and
 * value-based equals, hashCode and a labelled toString.
 */
package unnamed;

/**
 * Device health snapshot: battery level, charging flag, temperature in degrees Celsius and thermal state.
 */
public final class DeviceHealth {
    public final int batteryLevel;
    public final boolean charging;
    public final float temperature;
    public final int thermalState;

    public DeviceHealth(int batteryLevel, boolean charging, float temperature, int thermalState) {
        this.batteryLevel = batteryLevel;
        this.charging = charging;
        this.temperature = temperature;
        this.thermalState = thermalState;
    }

    /** Copies {@code source}, taking each value from it whose bit is set in {@code mask}. */
    public static DeviceHealth copy(DeviceHealth source, int batteryLevel, boolean charging, float temperature, int thermalState, int mask) {
        // A set bit keeps the source's value and a clear bit takes the argument. For example, mask
        // 5 (bits 1 and 4) keeps the source's battery level and temperature, and uses the given
        // charging flag and thermal state.
        int newBatteryLevel = (mask & 1) != 0 ? source.batteryLevel : batteryLevel;
        boolean newCharging = (mask & 2) != 0 ? source.charging : charging;
        float newTemperature = (mask & 4) != 0 ? source.temperature : temperature;
        int newThermalState = (mask & 8) != 0 ? source.thermalState : thermalState;
        return new DeviceHealth(newBatteryLevel, newCharging, newTemperature, newThermalState);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceHealth)) {
            return false;
        }
        DeviceHealth that = (DeviceHealth) other;
        if (batteryLevel != that.batteryLevel) {
            return false;
        }
        if (charging != that.charging) {
            return false;
        }
        // Float.compare treats two NaN temperatures as equal, and 0.0f and -0.0f as different,
        // unlike the == operator.
        if (Float.compare(temperature, that.temperature) != 0) {
            return false;
        }
        return thermalState == that.thermalState;
    }

    @Override
    public final int hashCode() {
        // Chains the four fields in equals order with multiplier 31, so snapshots that are equal
        // hash alike.
        int result = ColorMath.hashBoolean(Integer.hashCode(this.batteryLevel) * 31, 31, charging);
        result = ColorMath.hashFloat(this.temperature, result, 31);
        return Integer.hashCode(thermalState) + result;
    }

    @Override
    public final String toString() {
        return "Saude(bateria=" + batteryLevel + ", carregando=" + charging + ", tempC=" + temperature + ", termico=" + thermalState + ")";
    }
}
