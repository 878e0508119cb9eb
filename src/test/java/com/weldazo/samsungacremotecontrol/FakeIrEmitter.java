package com.weldazo.samsungacremotecontrol;

import android.content.Context;
import android.hardware.IConsumerIrService;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowServiceManager;

/** Robolectric has no IR emitter: this binder service stands in and records every transmit. */
public final class FakeIrEmitter extends IConsumerIrService.Default {
    public final List<Integer> carriers = new ArrayList<>();
    public final List<int[]> patterns = new ArrayList<>();

    /** Registers a fresh emitter for this test. */
    public static FakeIrEmitter install() {
        FakeIrEmitter fake = new FakeIrEmitter();
        ShadowServiceManager.setServiceAvailability(Context.CONSUMER_IR_SERVICE, true);
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class, fake);
        return fake;
    }

    /** No emitter: the registration above would outlive its test otherwise. */
    public static void remove() {
        ShadowServiceManager.setServiceAvailability(Context.CONSUMER_IR_SERVICE, false);
    }

    @Override
    public boolean hasIrEmitter() {
        return true;
    }

    @Override
    public void transmit(String packageName, int carrierFrequency, int[] pattern) {
        carriers.add(carrierFrequency);
        patterns.add(pattern.clone());
    }
}
