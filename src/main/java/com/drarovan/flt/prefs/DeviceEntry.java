/*
 * Describes one audio device from a driver: its allowed sample rates and block sizes, the chosen
 * sample rate and block size, and a derived latency in milliseconds. A listener on both chosen
 * values recomputes the latency whenever either one changes. Other parties can attach their own
 * listeners to the same two values through addChangeListener.
 */
package com.drarovan.flt.prefs;

import java.util.List;
import unnamed.ListValue;
import unnamed.NumericSetting;
import unnamed.ValueListener;
import unnamed.ValueModel;

public class DeviceEntry implements unnamed.SelectableItem {
    private final unnamed.NamedValue name;
    private final AudioDriver driver;
    private final ListValue sampleRates;
    private final ListValue blockSizes;
    private final ValueModel sampleRate = new ValueModel(44100.0).named(unnamed.Translations.get("preferences.audio.sample_rate"));
    /**
     * 0 means no explicit choice, and getBlockSize then falls back to the driver's preferred size.
     */
    private final ValueModel blockSizeSetting = new ValueModel(0).named(unnamed.Translations.get("preferences.audio.block_size"));
    /**
     * Latency is kept non-negative with no practical upper limit. It stays 0 until sample rate or
     * block size first changes, because the constructor does not compute it up front.
     */
    private final NumericSetting latency = new NumericSetting(0.0, 0.0, Double.MAX_VALUE);

    public DeviceEntry(String name, AudioDriver driver, List<Double> sampleRates, List<Integer> blockSizes) {
        this.name = new unnamed.NamedValue(name);
        this.driver = driver;
        this.sampleRates = new ListValue(sampleRates);
        this.blockSizes = new ListValue(blockSizes);
        latency.named(unnamed.Translations.get("preferences.audio.latency"));
        // Latency is the block length in milliseconds: 256 samples at 44100.0 Hz gives 256 / 44100
        // * 1000 ≈ 5.8 ms. The sample rate value must be a Double, or the cast throws.
        ValueListener update = c -> latency.setValue(getBlockSize() / (Double) sampleRate.getValue() * 1000.0);
        sampleRate.addListener(update);
        blockSizeSetting.addListener(update);
    }

    public Object getName() {
        return name;
    }

    @Override
    public String toString() {
        return name.getText();
    }

    public AudioDriver getDriver() {
        return driver;
    }

    public Object getStatus() {
        return driver.getStatus();
    }

    public ListValue getSampleRates() {
        return sampleRates;
    }

    public ListValue getBlockSizes() {
        return blockSizes;
    }

    public ValueModel getSampleRate() {
        return sampleRate;
    }

    public ValueModel getBlockSizeSetting() {
        return blockSizeSetting;
    }

    public void setBlockSizeSetting(int size) {
        blockSizeSetting.setValue(size);
    }

    /**
     * Example: a setting of 0 with a driver preferring 512 returns 512, while a setting of 128
     * returns 128 no matter what the driver prefers.
     */
    public int getBlockSize() {
        int setting = (Integer) blockSizeSetting.getValue();
        return setting != 0 ? setting : driver.getPreferredBlockSize();
    }

    public NumericSetting getLatency() {
        return latency;
    }

    /**
     * These listeners run next to the latency updater on the same two values, so they are not
     * guaranteed to see the latency already updated.
     */
    public void addChangeListener(ValueListener listener) {
        sampleRate.addListener(listener);
        blockSizeSetting.addListener(listener);
    }
}
