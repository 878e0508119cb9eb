/*
 * Collects ten RemoteModel singletons into one shared array in a fixed order.
 */
package app.layout;

public abstract class ModeTable {
    public static final RemoteModel[] MODES = {GlyphTable.INSTANCE, CodeTable.INSTANCE, CodeTables.INSTANCE, CodeTable2.INSTANCE, CodeTable3.INSTANCE, ScreenSettings.INSTANCE, RemoteModeSeven.INSTANCE, GlyphTable2.INSTANCE, Emulator.INSTANCE, GlyphTable3.INSTANCE};
}
