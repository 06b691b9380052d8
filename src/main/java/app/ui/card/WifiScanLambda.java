/*
 * Each branch reports its outcome only through the MutableState fields, and every return value is
 * Unit, so callers learn results by reading those states. The Wi-Fi path raises the scanning flag
 * and clears the error flag before it touches WifiManager. The later read of scan results runs
 * only while that error flag is still false. The locale path applies nothing when the chosen tag
 * equals the current one.
 */
package app.ui.card;

import M.MutableState;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.alretra.ui.PasswordAndBluetoothToggle;

/**
 * Zero-argument action chosen by kind: 0 applies a language, 1 saves a password, and any other
 * kind runs a Wi-Fi scan. The fields are cast differently in each case.
 */
public final class WifiScanLambda extends g2.Lambda implements f2.Function0 {
    public final int kind;
    public final Object context;
    public final Object state;
    public final Object errorState;
    public final Object results;

    public WifiScanLambda(Object context, Object state, Object errorState, Object results, int kind) {
        super(0);
        this.kind = kind;
        this.context = context;
        this.state = state;
        this.errorState = errorState;
        this.results = results;
    }

    @Override
    public final java.lang.Object invoke() {
        switch (this.kind) {
            case 0: {
                // Kind 0 casts state to the expanded flag, errorState to the current tag, results
                // to the Context and context to the chosen LanguageOption.
                MutableState localeTag = (MutableState) this.state;
                localeTag.setValue(Boolean.FALSE);
                java.lang.String languageTag = (java.lang.String) this.errorState;
                Context hostContext = (Context) this.results;
                java.lang.String languageTags = ((LanguageOption) this.context).tag;

                // Equal tags, including two nulls, skip both the locale change and the recreate.
                if (!g2.Intrinsics.areEqual(languageTags, languageTag)) {
                    // The platform locale service (API 33 and above) takes the tags; a null tag is the system language.
                    if (Build.VERSION.SDK_INT >= 33) {
                        hostContext.getSystemService(android.app.LocaleManager.class)
                                .setApplicationLocales(android.os.LocaleList.forLanguageTags(languageTags == null ? "" : languageTags));
                    }
                    // Below API 33 no locale is set, yet an Activity context is still recreated; a
                    // context that is not an Activity is left as it is.
                    Activity activity = null;
                    if (hostContext instanceof Activity) {
                        activity = (Activity) hostContext;
                    }
                    if (activity != null) {
                        activity.recreate();
                    }
                }
                return T1.Unit.INSTANCE;
            }
            case 1: {
                MutableState password = (MutableState) this.state;
                // The password must get false from o2.j.T and must equal the confirmation. Either
                // failure only sets the results flag to true and leaves both fields untouched.
                if (!o2.j.T((String) password.getValue())) {
                    String value = (String) password.getValue();
                    MutableState confirmation = (MutableState) this.errorState;
                    if (g2.Intrinsics.areEqual(value, (String) confirmation.getValue())) {
                        String newPassword = (String) password.getValue();
                        ((PasswordAndBluetoothToggle) this.context).invoke(newPassword);
                        password.setValue("");
                        confirmation.setValue("");
                    } else {
                        ((MutableState) this.results).setValue(Boolean.TRUE);
                    }
                } else {
                    ((MutableState) this.results).setValue(Boolean.TRUE);
                }
                return T1.Unit.INSTANCE;
            }
            default:
                break;
        }

        boolean startScan;
        WifiManager wifiManager = (WifiManager) this.context;
        MutableState mutableState2 = (MutableState) this.results;
        MutableState mutableState3 = (MutableState) this.state;
        // Scanning is set to true and the error is cleared before startScan, so neither flag keeps
        // a value from an earlier run.
        mutableState3.setValue(Boolean.TRUE);
        MutableState mutableState = (MutableState) this.errorState;
        mutableState.setValue(Boolean.FALSE);
        try {
            startScan = wifiManager.startScan();
        } catch (SecurityException unused) {
            mutableState.setValue(Boolean.TRUE);
            startScan = false;
        }
        // When startScan returns true, the scanning flag stays true and no results are read in
        // this call. A false return clears the flag and reads the results WifiManager already
        // holds.
        if (!startScan) {
            mutableState3.setValue(Boolean.FALSE);
            if (!((Boolean) mutableState.getValue()).booleanValue()) {
                try {
                    Iterable<ScanResult> scanResults = wifiManager.getScanResults();
                    ArrayList ssids = new ArrayList();
                    // Null SSIDs are dropped first, then strings for which o2.j.T returns true;
                    // the rest pass through U1.l_2.i0 and U1.l_2.u0 before they are stored.
                    for (ScanResult scanResult : scanResults) {
                        String str = scanResult.SSID;
                        if (str != null) {
                            ssids.add(str);
                        }
                    }
                    ArrayList nonEmptyList = new ArrayList();
                    Iterator it = ssids.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        java.lang.String optionItem = (java.lang.String) next;
                        if (!o2.j.T(optionItem)) {
                            nonEmptyList.add(next);
                        }
                    }
                    mutableState2.setValue(U1.l_2.u0(U1.l_2.i0(nonEmptyList)));
                } catch (SecurityException unused2) {
                    mutableState.setValue(Boolean.TRUE);
                }
            }
        }
        return T1.Unit.INSTANCE;
    }
}
