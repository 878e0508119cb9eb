package app.layout;

/**
 * State of one remote. The click listeners keep temp within getMinTemp to getMaxTemp themselves.
 */
public interface RemoteModel {

    int[] getModeValues();

    String getModeLabel();

    int getChannel();
    void setChannel(int channel);

    int[] getFanValues();

    String getPowerLabel();

    void save();

    int getTemp();
    void setTemp(int newTemp);
    int getMinTemp();
    int getMaxTemp();

    int getFan();
    void setFan(int newFan);
    void resetFan();

    int getMode();
    void setMode(int newMode);
    void resetMode();

    int getPowerState();
    void setPowerState(int powerState);

    String formatCombination(Combination combination);
    void reset();
}
