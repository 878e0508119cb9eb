/*
 * Contract for a remote's state: its temperature, fan, mode and power state with setters, the
 * temperature bounds, and the modes that take no fan or temperature. It also supplies the on and
 * off code strings and a code string for a given Combination, plus save().
 */
package app.layout;

public interface RemoteModel {

    int[] getNoFanModes();

    String getOnCode();

    int getFanCount();
    void setFanCount(int fanCount);

    int[] getNoTempModes();

    String getOffCode();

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

    String getCode(Combination combination);
    void resetTemp();
}
