/*
 * Turns an initial fling velocity into a travel distance and a duration using a logarithmic
 * deceleration curve. The curve is scaled by the friction and by a coefficient fixed from screen
 * density at construction. flingInfo derives both results from the single log value that
 * deceleration returns.
 */
package unnamed;

public final class FlingCalculator {
    public final float flingFriction;
    public final float physicalCoefficient;

    public FlingCalculator(float flingFriction, LayoutParams layoutParams) {
        this.flingFriction = flingFriction;
        float density = layoutParams.getDensity();
        // The coefficient grows linearly with density, so at twice the density a fling of the same
        // velocity travels twice as far in pixels.
        this.physicalCoefficient = density * 386.0878F * 160.0F * 0.84F;
    }

    /**
     * Distance is exp(rate/(rate-1) * l) * friction * coefficient, and duration in milliseconds is
     * exp(l/(rate-1)) * 1000, where l comes from deceleration. The velocity is passed through
     * unchanged in the result.
     */
    public final FlingResult flingInfo(float velocity) {
        double splineDeceleration = deceleration(velocity);
        double decelerationRate = FlingConstants.DECELERATION_RATE;
        double rateMinusOne = decelerationRate - 1.0;
        double scale = this.flingFriction * this.physicalCoefficient;
        float distance = (float) (Math.exp(decelerationRate / rateMinusOne * splineDeceleration) * scale);
        long duration = (long) (Math.exp(splineDeceleration / rateMinusOne) * 1000.0);
        return new FlingResult(velocity, distance, duration);
    }

    public final double deceleration(float velocity) {
        float scale = this.flingFriction * this.physicalCoefficient;
        // Velocity enters only through its absolute value, so v and -v yield the same log value,
        // and therefore the same distance and duration.
        return Math.log((double) (Math.abs(velocity) * 0.35F) / scale);
    }
}
