// Stand-in for the Nets PiA SDK's PiaInterfaceConfiguration (eu.nets.pia), written for this app.
package eu.nets.pia;

public final class PiaInterfaceConfiguration {
    private static final PiaInterfaceConfiguration INSTANCE = new PiaInterfaceConfiguration();
    private boolean disableCardIO;
    private boolean disableSaveCardOption;
    private boolean saveCardSwitchDefault;

    public static PiaInterfaceConfiguration getInstance() {
        return INSTANCE;
    }

    /**
     * This stub never reads it; the PiA card screen then offers no card scanning.
     */
    public void setDisableCardIO(boolean disableCardIO) {
        this.disableCardIO = disableCardIO;
    }

    public void setDisableSaveCardOption(boolean disableSaveCardOption) {
        this.disableSaveCardOption = disableSaveCardOption;
    }

    public void setSaveCardSwitchDefault(boolean saveCardSwitchDefault) {
        this.saveCardSwitchDefault = saveCardSwitchDefault;
    }

    public boolean isSaveCardSwitchDefault() {
        return saveCardSwitchDefault;
    }
}
