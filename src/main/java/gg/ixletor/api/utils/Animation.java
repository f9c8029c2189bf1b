package gg.ixletor.api.utils;

/**
 * A value that eases toward a target: each call closes 1/speed of the remaining gap.
 */
public class Animation {
    private double value;

    public Animation(double value) {
        this.value = value;
    }

    public double setAnimation(double target, double speed) {
        value += (target - value) / Math.max(speed, 1);
        return value;
    }
}
