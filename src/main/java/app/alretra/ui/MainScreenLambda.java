/*
 * Builds the activity's main screen as a chain of nested two-argument functions, and also carries
 * an unrelated string search. Kind 2 wraps a kind 1 instance in Theme.AppTheme, and kind 1 passes
 * a kind 0 instance to q1_2.a. Kind 0 reads the activity's state holders, optionally emits the
 * background-location dialog, and calls WidgetKt.MainScreen with the flag and callbacks bound to
 * the activity. For those three kinds the payload must be a MainActivity. Any other kind treats
 * the payload as a List of strings and the flag as ignore-case, and returns a (position, length)
 * Pair or null.
 */
package app.alretra.ui;

import K.q1_2;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.ralrilin.alretra.MainActivity;

import theme.Theme;

public final class MainScreenLambda extends Lambda implements Function2 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 build UI, and every other value runs the search.
     */
    public final int kind;
    /**
     * A MainActivity for kinds 0 to 2 and a List of Strings otherwise; the cast in each branch
     * throws ClassCastException if the wrong type is supplied.
     */
    public final Object payload;
    /**
     * Passed unchanged down the kind 2, kind 1, kind 0 chain and becomes MainScreen's first
     * argument. In the search branch it turns on case-insensitive matching and disables the
     * single-string path.
     */
    public final boolean flag;

    public MainScreenLambda(int i, Object _payload, boolean flag) {
        super(2);
        this.kind = i;
        this.payload = _payload;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                MainActivity mainActivity = (MainActivity)this.payload;
                M.o_2 composer = (M.o_2)obj;
                // If the int masked with 11 equals 2 and composer.D() returns true, only
                // composer.Q() runs, so neither the dialog nor MainScreen is emitted on that call.
                if ((((Number)obj2).intValue() & 11) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    composer.V(-1061317536);
                    // The background-location dialog is emitted only while
                    // backgroundLocationDialogShown is true; the group opened above is always
                    // closed by composer.r(false).
                    if (((Boolean)mainActivity.backgroundLocationDialogShown.getValue())) {
                        // Kind 0 and kind 1 ContentLambda instances fill the two button slots,
                        // bound to actions 9 and 12; action 8 is the first argument.
                        K.p_2.a(
                            new MainActions(mainActivity, 8),
                            U.f_2.b(composer, -51155824, new ContentLambda(mainActivity, 0)),
                            null,
                            U.f_2.b(composer, 497384398, new ContentLambda(mainActivity, 1)),
                            null,
                            DialogComposables.RESUME_TUNNEL_TEXT,
                            DialogComposables.ABOUT_TITLE,
                            null,
                            0L, 0L, 0L, 0L, 0.0f, null, composer, 1772592, 0);
                    }
                    composer.r(false);
                    M.c0_2 resumeCounter = mainActivity.resumeCount;
                    int resumes = resumeCounter.g();
                    // Every callback is created fresh on each invocation. The number given to
                    // MainActions or PasswordHandler picks which action it runs, so the order of
                    // MainScreen's arguments, not the variable names, decides which slot gets
                    // which behaviour.
                    PasswordHandler requestPermissions = new PasswordHandler(mainActivity, 2);
                    MainActions action13 = new MainActions(mainActivity, 13);
                    MainActions action14 = new MainActions(mainActivity, 14);
                    MainActions action15 = new MainActions(mainActivity, 15);
                    MainActions action16 = new MainActions(mainActivity, 16);
                    MainActions action17 = new MainActions(mainActivity, 17);
                    MainActions action0 = new MainActions(mainActivity, 0);
                    MainActions action1 = new MainActions(mainActivity, 1);
                    boolean settingsFlagL = ((Boolean)mainActivity.adminPasswordDialogShown.getValue());
                    boolean settingsFlagM = ((Boolean)mainActivity.adminPasswordError.getValue());
                    PasswordHandler checkPassword = new PasswordHandler(mainActivity, 0);
                    MainActions action2 = new MainActions(mainActivity, 2);
                    // importErrorMessage and pendingImportJson are passed only as whether they
                    // hold a string; null gives false.
                    boolean hasImportErrorMessage = (String)mainActivity.importErrorMessage.getValue() != null;
                    boolean importSuccessFlag = ((Boolean)mainActivity.importSuccessFlag.getValue());
                    PasswordHandler importWithPassword = new PasswordHandler(mainActivity, 1);
                    MainActions action3 = new MainActions(mainActivity, 3);
                    boolean hasPendingImportJson = (String)mainActivity.pendingImportJson.getValue() != null;
                    MainActions action4 = new MainActions(mainActivity, 4);
                    MainActions action5 = new MainActions(mainActivity, 5);
                    MainActions action6 = new MainActions(mainActivity, 6);
                    boolean backgroundLocationPrompt = ((Boolean)mainActivity.backgroundLocationPrompt.getValue());
                    MainActions action7 = new MainActions(mainActivity, 7);
                    MainActions action10 = new MainActions(mainActivity, 10);
                    MainActions action11 = new MainActions(mainActivity, 11);
                    // State is read once per invocation, so MainScreen sees the activity's values
                    // as they were at this call. The argument order must match MainScreen's
                    // parameter list exactly.
                    WidgetKt.MainScreen(this.flag, resumes, requestPermissions, action13, action14, action15, action16, action17, action0, action1, settingsFlagL, settingsFlagM, checkPassword, action2, hasImportErrorMessage, importSuccessFlag, importWithPassword, action3, hasPendingImportJson, action4, action5, action6, backgroundLocationPrompt, action7, action10, action11, composer, 0, 0, 0);
                }
                return unit;
            case 1:
                M.o_2 composer2 = (M.o_2)obj;
                if ((((Number)obj2).intValue() & 11) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    // Wraps a kind 0 instance, built with the same payload and flag, through
                    // U.f_2.b and passes it to q1_2.a as its content function.
                    q1_2.a(androidx.compose.foundation.layout.c_2.b, null, 0L, 0L, 0.0f, 0.0f, null, U.f_2.b(composer2, 1989298685, new MainScreenLambda(0, (MainActivity)this.payload, this.flag)), composer2, 12582918, 126);
                }
                return unit;
            case 2:
                M.o_2 composer3 = (M.o_2)obj;
                if ((((Number)obj2).intValue() & 11) == 2 && composer3.D()) {
                    composer3.Q();
                } else {
                    // Starts the chain: AppTheme gets two false values and a kind 1 instance as
                    // its content.
                    Theme.AppTheme(false, false, U.f_2.b(composer3, 149626488, new MainScreenLambda(1, (MainActivity)this.payload, this.flag)), composer3, 384);
                }
                return unit;
            default:
                // Finds the first of the strings that occurs at or after the index; yields (index, length)
                CharSequence text = (CharSequence)obj;
                // This is the start position. The multi-string path clamps a negative value to 0,
                // while the single-string path passes it to o2.j.R unchanged.
                int index = ((Number)obj2).intValue();
                Pair result = null;
                List strings = (List)this.payload;
                boolean ignoreCase = this.flag;
                Pair match;
                search: {
                    // With case-sensitive matching and exactly one string, a single o2.j.R call
                    // replaces the position-by-position scan. A nonnegative result becomes the
                    // match position, and a negative one means no match.
                    if (!ignoreCase && strings.size() == 1) {
                        int size = strings.size();
                        if (size == 0) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        if (size != 1) {
                            throw new IllegalArgumentException("List has more than one element.");
                        }
                        String element = (String)strings.get(0);
                        int elementIndex = o2.j.R(index, 4, text, element, false);
                        if (elementIndex >= 0) {
                            match = new Pair(Integer.valueOf(elementIndex), element);
                        } else {
                            match = null;
                        }
                    } else {
                        // The scan covers positions from the clamped index up to range.f
                        // inclusive. An index already past that bound yields no match without any
                        // comparison.
                        l2.b_2 range = new l2.d_2(index = index < 0 ? 0 : index, text.length(), 1);
                        int last = range.f;
                        // Plain Strings are checked with o2.j.V and other CharSequences with
                        // o2.j.W; the two loops are otherwise identical.
                        if (text instanceof String) {
                            if (index <= last) {
                                // Positions are tried in ascending order, and at each position the
                                // strings are tried in list order. An earlier position therefore
                                // always wins, and at the same position the earlier list entry
                                // wins. For strings ["ab", "a"], both accepted at position 3, the
                                // result is (3, 2).
                                while (true) {
                                    Iterator iterator = strings.iterator();
                                    Object current;
                                    do {
                                        if (!iterator.hasNext()) {
                                            current = null;
                                            break;
                                        }
                                        current = iterator.next();
                                    } while (!o2.j.V(0, index, ((String)current).length(), (String)current, (String)text, ignoreCase));
                                    String found = (String)current;
                                    if (found != null) {
                                        match = new Pair(Integer.valueOf(index), found);
                                        // Leaves the labelled block with the match, skipping the
                                        // match = null assignment after the loop.
                                        break search;
                                    }
                                    if (index == last) {
                                        break;
                                    }
                                    ++index;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (index <= last) {
                            while (true) {
                                Iterator iterator = strings.iterator();
                                Object current;
                                do {
                                    if (!iterator.hasNext()) {
                                        current = null;
                                        break;
                                    }
                                    current = iterator.next();
                                } while (!o2.j.W(index, ((String)current).length(), text, (String)current, ignoreCase));
                                String found = (String)current;
                                if (found != null) {
                                    match = new Pair(Integer.valueOf(index), found);
                                    break search;
                                }
                                if (index == last) {
                                    break;
                                }
                                ++index;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                // The matched string is replaced by its length, so a match (4, "abc") becomes (4,
                // 3). With no match the method returns null.
                if (match != null) {
                    Integer length = ((String)match.getSecond()).length();
                    result = new Pair(match.getFirst(), length);
                }
                return result;
        }
    }
}
