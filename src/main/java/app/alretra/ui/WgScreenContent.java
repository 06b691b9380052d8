/*
 * Replays one WidgetKt.MainScreen call for a given composer. The constructor stores every argument
 * unchanged, and invoke hands them back in the same order, adding the composer and three ints
 * computed from flagsA, flagsB and flagsC through M.p_2.S. No field changes after construction, so
 * each invocation repeats the call with identical values.
 */
package app.alretra.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Re-runs MainScreen with the captured arguments when it has to be recomposed
public final class WgScreenContent extends Lambda implements Function2 {
    /**
     * Each field is set once in the constructor and read only in invoke; its position in the
     * MainScreen call, not its name, fixes which parameter it fills.
     */
    public final MainActions context;
    public final MainActions ssidSetState;
    public final PasswordHandler tabChangeHandler;
    public final MainActions onConnect;
    public final MainActions onDisconnect;
    public final MainActions onEdit;
    public final MainActions onDelete;
    public final MainActions onSelect;
    public final MainActions onToggle;
    public final MainActions onRefresh;
    public final PasswordHandler ssidHandler;
    public final MainActions ssidState;
    public final PasswordHandler routeAllHandler;
    public final MainActions dnsState;
    public final boolean blockLanState;
    public final MainActions pinnedState;
    public final MainActions profilesState;
    public final MainActions knownSsidsState;
    public final MainActions secondaryAction;
    public final boolean showDetails;
    public final boolean hasTunnels;
    public final boolean lanState;
    public final boolean killSwitchState;
    public final boolean ipv6Enabled;
    public final boolean isLocked;
    public final int pageIndex;
    /**
     * flagsA, flagsB and flagsC reach MainScreen only after M.p_2.S; flagsA alone is first OR'd
     * with 1.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    /**
     * Parameter order differs from the field declaration order but matches the MainScreen call in
     * invoke, where the composer and the three converted ints take the place of the raw flags.
     */
    public WgScreenContent(boolean showDetails, int pageIndex, PasswordHandler tabChangeHandler,
                           MainActions onConnect, MainActions onDisconnect, MainActions onEdit,
                           MainActions onDelete, MainActions onSelect, MainActions onToggle,
                           MainActions onRefresh, boolean hasTunnels, boolean lanState,
                           PasswordHandler ssidHandler, MainActions ssidState,
                           boolean killSwitchState, boolean ipv6Enabled,
                           PasswordHandler routeAllHandler, MainActions dnsState,
                           boolean blockLanState, MainActions pinnedState,
                           MainActions profilesState, MainActions knownSsidsState,
                           boolean isLocked, MainActions secondaryAction, MainActions context, MainActions ssidSetState,
                           int flagsA, int flagsB, int flagsC) {
        // Arity 2: invoke reads the composer from the first argument and ignores the second.
        super(2);
        this.showDetails = showDetails;
        this.pageIndex = pageIndex;
        this.tabChangeHandler = tabChangeHandler;
        this.onConnect = onConnect;
        this.onDisconnect = onDisconnect;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onSelect = onSelect;
        this.onToggle = onToggle;
        this.onRefresh = onRefresh;
        this.hasTunnels = hasTunnels;
        this.lanState = lanState;
        this.ssidHandler = ssidHandler;
        this.ssidState = ssidState;
        this.killSwitchState = killSwitchState;
        this.ipv6Enabled = ipv6Enabled;
        this.routeAllHandler = routeAllHandler;
        this.dnsState = dnsState;
        this.blockLanState = blockLanState;
        this.pinnedState = pinnedState;
        this.profilesState = profilesState;
        this.knownSsidsState = knownSsidsState;
        this.isLocked = isLocked;
        this.secondaryAction = secondaryAction;
        this.context = context;
        this.ssidSetState = ssidSetState;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        M.o_2 composer = (M.o_2) p0;

        // Bit 0 is forced on before conversion: flagsA 6 becomes 7, while 7 stays 7.
        int i = this.flagsA | 1;
        int i2 = M.p_2.S(i);
        int i3 = M.p_2.S(this.flagsB);
        int i4 = M.p_2.S(this.flagsC);

        MainActions context2 = this.context;
        MainActions ssidSet2 = this.ssidSetState;

        // Arguments must follow MainScreen's parameter order exactly. Booleans and MainActions are
        // interleaved, and swapping two MainActions or two PasswordHandler values would still
        // compile but wire callbacks to the wrong slots.
        WidgetKt.MainScreen(
                this.showDetails,
                this.pageIndex,
                this.tabChangeHandler,
                this.onConnect,
                this.onDisconnect,
                this.onEdit,
                this.onDelete,
                this.onSelect,
                this.onToggle,
                this.onRefresh,
                this.hasTunnels,
                this.lanState,
                this.ssidHandler,
                this.ssidState,
                this.killSwitchState,
                this.ipv6Enabled,
                this.routeAllHandler,
                this.dnsState,
                this.blockLanState,
                this.pinnedState,
                this.profilesState,
                this.knownSsidsState,
                this.isLocked,
                this.secondaryAction,
                context2,
                ssidSet2,
                composer,
                i2, i3, i4);
        // MainScreen's result is discarded; the lambda always returns Unit.
        return Unit.INSTANCE;
    }
}
