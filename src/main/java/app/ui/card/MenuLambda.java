/*
 * Holds several composable bodies in one Function3 and picks one by the kind field each time d()
 * is invoked with a scope, a composer and boxed change flags. The four generic fields carry
 * different objects per kind, and each body casts them to the types it expects, so the constructor
 * used and the kind must agree. The two fixed-kind constructors set kind 4 or 2 and place their
 * arguments where those bodies read them. Most bodies reuse callbacks across passes by reading the
 * composer's stored slot with L() and replacing it through h0 only when f() reports a changed
 * input or the slot holds M.k_2.a. The bodies build a card with removable rows, menus of string
 * options, a network list, an exposed dropdown field, a cursor modifier and a subcompose layout.
 */
package app.ui.card;

import E.G0_2;
import E.m0_2;
import E.n0_2;

import K.I0_2;
import K.V_2;
import K.f0_2;
import K.h2_2;
import K.j2_2;
import K.k2_2;

import M.T0_2;
import M.Y_2;
import M.j0_2;
import M.z0_2;

import T1.Unit;

import android.content.Context;

import bridge.FillElement;

import app.alretra.ui.RemovePromptedBtDevice;
import app.alretra.ui.SetDefaultTunnel;
import app.alretra.ui.WgSettingUpdater;
import app.alretra.ui.WidgetSettingsHandler;

import app.ui.ItemCallbackFactory;
import app.ui.callback.SelectionCallbackFactory;

import f2.Function0;
import f2.Function1;
import f2.Function2;
import f2.Function3;

import g2.Intrinsics;
import g2.Lambda;

import java.util.List;
import java.util.Set;

import app.ui.label.LabelFormatter;

import q0.W_2;

/**
 * One instance serves a single body, chosen at construction through kind, and it re-reads its
 * fields on every call to d().
 */
public class MenuLambda extends Lambda implements Function3 {
	// Selects which of the grouped lambda bodies runs in d().
	public final int kind;
	/**
	 * The meaning of owner, items, selection and extra depends on kind; for example, kind 2 reads
	 * owner as Y_2 and extra as Context, while kind 4 reads owner as the field text String.
	 */
	public final Object owner;
	public final Object items;
	public final Object selection;
	public final Object extra;

	/**
	 * Kind 5 (optionMenu) reads owner as Function1, items as List, selection as String and extra
	 * as Y_2, which fits this parameter order.
	 */
	public MenuLambda(final Function1 owner, final List items, final String selection, final Y_2 extra, final int kind) {
		// Passes 3, the number of arguments d() takes.
		super(3);
		this.kind = kind;
		this.owner = owner;
		this.items = items;
		this.selection = selection;
		this.extra = extra;
	}

	/**
	 * Argument order here is owner, selection, extra, items, unlike the field order; callers must
	 * follow it, or the first cast in the chosen body throws ClassCastException.
	 */
	public MenuLambda(
		final Object owner,
		final Object selection,
		final Object extra,
		final Object items,
		final int kind
	) {
		super(3);
		this.kind = kind;
		this.owner = owner;
		this.selection = selection;
		this.extra = extra;
		this.items = items;
	}

	/**
	 * Fixes kind at 4 for exposedDropdownContent, where owner is the text shown in the field and
	 * selection is the Y_2 whose Boolean value opens the menu.
	 */
	public MenuLambda(final String owner, final Y_2 selection, final List items, final WidgetSettingsHandler extra) {
		super(3);
		this.kind = 4;
		this.owner = owner;
		this.selection = selection;
		this.items = items;
		this.extra = extra;
	}

	/**
	 * Fixes kind at 2 for networkMenu, which hands owner, selection and extra on to each
	 * WifiScanLambda.
	 */
	public MenuLambda(final List items, final Y_2 owner, final String selection, final Context extra) {
		super(3);
		this.kind = 2;
		this.items = items;
		this.owner = owner;
		this.selection = selection;
		this.extra = extra;
	}

	@Override
	public final Object d(final Object context, final Object it, final Object content) {
		// content is cast to Number, so the change flags arrive boxed; kind 7 and any value
		// outside 0 to 6 fall through to subcomposeContent.
		switch (this.kind) {
		case 0:
			return promptedDeviceCard((x.p_2)context, (M.o_2)it, ((Number)content).intValue());
		case 1:
			return defaultTunnelMenu((x.p_2)context, (M.o_2)it, ((Number)content).intValue());
		case 2:
			return networkMenu((x.p_2)context, (M.o_2)it, ((Number)content).intValue());
		case 3:
			return settingOptionMenu((x.p_2)context, (M.o_2)it, ((Number)content).intValue());
		case 4:
			return exposedDropdownContent((f0_2)context, (M.o_2)it, ((Number)content).intValue());
		case 5:
			return optionMenu((x.p_2)context, (M.o_2)it, ((Number)content).intValue());
		case 6:
			return cursorModifier((Y.o_2)context, (M.o_2)it, ((Number)content).intValue());
		default:
			return subcomposeContent((V.d_2)context, (M.o_2)it, ((Number)content).intValue());
		}
	}

	private Object promptedDeviceCard(final x.p_2 scope, final M.o_2 composer, final int changed) {
		Intrinsics.e(scope, "$this$ElevatedCard");
		// Skip path: with changed = 16, 16 & 81 is 16, so if D() also holds, only Q() runs and
		// nothing is emitted; changed = 17 gives 17 & 81 = 17 and forces the content to be built.
		if ((changed & 81) == 16 && composer.D()) {
			composer.Q();
		} else {
			Y.o_2 columnModifier = androidx.compose.foundation.layout.b_2.g(
				Y.l_2.a, 16
			);
			x.e_2 columnArrangement = x.h_2.g(8);
			composer.V(-483455358);
			q0.F_2 columnPolicy = x.o_2.a(columnArrangement, Y.b_2.l, composer);
			composer.V(-1323940314);
			int columnKeyHash = composer.P;
			j0_2 columnLocals = composer.n();
			s0.h_2.c.getClass();
			s0.l_2 columnFactory = s0.g_2.b;
			U.a_2 columnContent = q0.T_2.i(columnModifier);
			composer.Y();
			// When O is set, the node is created through m() with the factory; otherwise k0() is
			// called, and the policy and locals are written with M.p_2.R in both cases.
			if (composer.O) {
				composer.m(columnFactory);
			} else {
				composer.k0();
			}
			M.p_2.R(composer, s0.g_2.e, columnPolicy);
			M.p_2.R(composer, s0.g_2.d, columnLocals);
			s0.f_2 columnHashSetter = s0.g_2.f;
			// The key hash is written only when O is set or the value from L() differs from it, so
			// an unchanged hash causes no write.
			if (composer.O || !Intrinsics.a(composer.L(), columnKeyHash)) {
				E.s_2.n(columnKeyHash, composer, columnKeyHash, columnHashSetter);
			}
			E.s_2.o(0, columnContent, new z0_2(composer), composer, 2058660585);
			String title = F1.v_2.I(2131558520, composer);
			T0_2 typographyKey = k2_2.a;
			h2_2.b(
				title,
				null,
				0L,
				0L,
				null,
				null,
				null,
				0L,
				null,
				null,
				0L,
				0,
				false,
				0,
				0,
				null,
				((j2_2)composer.k(typographyKey)).h,
				composer,
				0,
				0,
				65534
			);
			h2_2.b(
				F1.v_2.I(2131558449, composer),
				null,
				0L,
				0L,
				null,
				null,
				null,
				0L,
				null,
				null,
				0L,
				0,
				false,
				0,
				0,
				null,
				((j2_2)composer.k(typographyKey)).l,
				composer,
				0,
				0,
				65534
			);
			// owner and selection must both be Sets here; the result of U1.A_2.N over them chooses
			// between the single-message branch and the row branch.
			Iterable excluded = (Iterable)(Set)this.selection;
			Set remaining = U1.A_2.N((Set)this.owner, excluded);
			if (remaining.isEmpty()) {
				// Each branch opens its own V key and closes it with r(false) before the column is
				// closed, so the calls stay balanced whichever branch runs.
				composer.V(-809718112);
				h2_2.b(
					F1.v_2.I(2131558629, composer),
					null,
					0L,
					0L,
					null,
					null,
					null,
					0L,
					null,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					((j2_2)composer.k(typographyKey)).l,
					composer,
					0,
					0,
					65534
				);
				composer.r(false);
			} else {
				composer.V(-809562864);
				// Rows follow the list order returned by U1.l_2.u0 for the set, and each row
				// repeats the column's node setup with its own policy and key hash.
				for (String address : (List<String>)U1.l_2.u0((Iterable)remaining)) {
					FillElement rowModifier = androidx.compose.foundation.layout.c_2.a;
					Y.f_2 rowAlignment = Y.b_2.j;
					x.b_2 rowArrangement = x.h_2.e;
					composer.V(693286680);
					q0.F_2 rowPolicy = x.F_2.a(rowArrangement, rowAlignment, composer);
					composer.V(-1323940314);
					int rowKeyHash = composer.P;
					j0_2 rowLocals = composer.n();
					s0.h_2.c.getClass();
					s0.l_2 rowFactory = s0.g_2.b;
					U.a_2 rowContent = q0.T_2.i(rowModifier);
					composer.Y();
					if (composer.O) {
						composer.m(rowFactory);
					} else {
						composer.k0();
					}
					M.p_2.R(composer, s0.g_2.e, rowPolicy);
					M.p_2.R(composer, s0.g_2.d, rowLocals);
					s0.f_2 rowHashSetter = s0.g_2.f;
					if (composer.O || !Intrinsics.a(composer.L(), rowKeyHash)) {
						E.s_2.n(rowKeyHash, composer, rowKeyHash, rowHashSetter);
					}
					E.s_2.o(0, rowContent, new z0_2(composer), composer, 2058660585);
					// The label string takes two arguments: the text LabelFormatter.format returns
					// for items and this address, then the address itself.
					String label = F1.v_2.J(
						2131558489, new Object[]{LabelFormatter.format((List)this.items, address), address}, composer
					);
					Y.o_2 labelModifier = x.G_2.a();
					h2_2.b(
						label,
						labelModifier,
						0L,
						0L,
						null,
						null,
						null,
						0L,
						null,
						null,
						0L,
						0,
						false,
						0,
						0,
						null,
						null,
						composer,
						0,
						0,
						131068
					);
					composer.V(1996589436);
					RemovePromptedBtDevice onRemove = (RemovePromptedBtDevice)this.extra;
					// The click callback is reused from L() unless f() flags onRemove or address
					// as changed, or nothing is stored yet; in those cases a new
					// SelectionCallbackFactory with tag 3 is stored through h0.
					boolean changedInputs = composer.f(onRemove) | composer.f(address);
					Object remembered = composer.L();
					if (changedInputs || remembered == M.k_2.a) {
						remembered = new SelectionCallbackFactory(onRemove, 3, address);
						composer.h0(remembered);
					}
					Function0 onClick = (Function0)remembered;
					composer.r(false);
					V_2.h(
						onClick,
						null,
						false,
						null,
						null,
						ContentDefaults.iconContent,
						composer,
						196608
					);
					// Closes what this row opened before the next address is handled.
					E.s_2.r(composer, false, true, false, false);
				}
				composer.r(false);
			}
			// Closes the column opened at the top of the else branch.
			E.s_2.r(composer, false, true, false, false);
		}
		return Unit.a;
	}

	/**
	 * The leading entry is labelled from selection and is followed by one entry per string in
	 * items; owner is the SetDefaultTunnel handler and extra is the Y_2 passed into every
	 * callback.
	 */
	private Object defaultTunnelMenu(final x.p_2 scope, final M.o_2 composer, final int changed) {
		Intrinsics.e(scope, "$this$DropdownMenu");
		if ((changed & 81) == 16 && composer.D()) {
			composer.Q();
		} else {
			U.a_2 noneText = U.f_2.b(
				composer, -2020068838, new SettingsTextLambda(0, (String)this.selection)
			);
			composer.V(121209186);
			SetDefaultTunnel onOptionSelected = (SetDefaultTunnel)this.owner;
			boolean changedInputs = composer.f(onOptionSelected);
			Object remembered = composer.L();
			Object empty = M.k_2.a;
			Y_2 expanded = (Y_2)this.extra;
			// The leading-entry callback is keyed only on onOptionSelected and rebuilt only when
			// that changes or the slot is empty.
			if (changedInputs || remembered == empty) {
				remembered = new SelectionCallbackFactory(onOptionSelected, 4, expanded);
				composer.h0(remembered);
			}
			Function0 onNoneClick = (Function0)remembered;
			composer.r(false);
			V_2.d(noneText, onNoneClick, null, null, null, false, null, null, null, composer, 6);
			// An empty items list leaves only the leading entry; each option's callback is keyed
			// on both the handler and the option text and uses tag 1 in ItemCallbackFactory.
			for (String option : (List<String>)this.items) {
				U.a_2 optionText = U.f_2.b(
					composer, -1966038678, new SettingsTextLambda(1, option)
				);
				composer.V(693800945);
				boolean changedOption = composer.f(onOptionSelected) | composer.f(option);
				Object rememberedOption = composer.L();
				if (changedOption || rememberedOption == empty) {
					rememberedOption = new ItemCallbackFactory(onOptionSelected, option, expanded, 1);
					composer.h0(rememberedOption);
				}
				Function0 onOptionClick = (Function0)rememberedOption;
				composer.r(false);
				V_2.d(optionText, onOptionClick, null, null, null, false, null, null, null, composer, 6);
			}
		}

		return Unit.a;
	}

	/**
	 * Unlike the other menus, callbacks here are built fresh on every pass with no slot reuse;
	 * each LanguageOption gets a NetworkRowLambda label and a WifiScanLambda click action carrying
	 * owner, selection and extra.
	 */
	private Object networkMenu(final x.p_2 scope, final M.o_2 composer, final int changed) {
		Intrinsics.e(scope, "$this$DropdownMenu");
		if ((changed & 81) == 16 && composer.D()) {
			composer.Q();
		} else {
			for (LanguageOption network : (List<LanguageOption>)this.items) {
				U.a_2 networkRow = U.f_2.b(composer, 314818747, new NetworkRowLambda(0, network));
				WifiScanLambda onClick = new WifiScanLambda(network, (Y_2)this.owner, (String)this.selection, (Context)this.extra, 0);
				V_2.d(networkRow, onClick, null, null, null, false, null, null, null, composer, 6);
			}
		}

		return Unit.a;
	}

	/**
	 * Same shape as defaultTunnelMenu, but owner is a WgSettingUpdater, labels use
	 * SettingsTextLambda tags 2 and 3, and callbacks use SelectionCallbackFactory tag 5 and
	 * ItemCallbackFactory tag 2.
	 */
	private Object settingOptionMenu(final x.p_2 scope, final M.o_2 composer, final int changed) {
		Intrinsics.e(scope, "$this$DropdownMenu");
		if ((changed & 81) == 16 && composer.D()) {
			composer.Q();
		} else {
			U.a_2 noneText = U.f_2.b(
				composer, -675405361, new SettingsTextLambda(2, (String)this.selection)
			);
			composer.V(1731449825);
			WgSettingUpdater onOptionSelected = (WgSettingUpdater)this.owner;
			boolean changedInputs = composer.f(onOptionSelected);
			Object remembered = composer.L();
			Object empty = M.k_2.a;
			Y_2 expanded = (Y_2)this.extra;
			if (changedInputs || remembered == empty) {
				remembered = new SelectionCallbackFactory(onOptionSelected, 5, expanded);
				composer.h0(remembered);
			}
			Function0 onNoneClick = (Function0)remembered;
			composer.r(false);
			V_2.d(noneText, onNoneClick, null, null, null, false, null, null, null, composer, 6);
			for (String option : (List<String>)this.items) {
				U.a_2 optionText = U.f_2.b(
					composer, -1089304449, new SettingsTextLambda(3, option)
				);
				composer.V(1012567024);
				boolean changedOption = composer.f(onOptionSelected) | composer.f(option);
				Object rememberedOption = composer.L();
				if (changedOption || rememberedOption == empty) {
					rememberedOption = new ItemCallbackFactory(onOptionSelected, option, expanded, 2);
					composer.h0(rememberedOption);
				}
				Function0 onOptionClick = (Function0)rememberedOption;
				composer.r(false);
				V_2.d(optionText, onOptionClick, null, null, null, false, null, null, null, composer, 6);
			}
		}

		return Unit.a;
	}

	private Object exposedDropdownContent(final f0_2 scope, final M.o_2 composer, final int changed) {
		Intrinsics.e(scope, "$this$ExposedDropdownMenuBox");
		int dirty = changed;
		// If the scope bits (mask 14) are unset, dirty takes 4 when f(scope) reports a change and
		// 2 otherwise; for example, changed = 16 with f false gives dirty 18, and 18 & 91 = 18
		// allows the skip when D() holds.
		if ((changed & 14) == 0) {
			dirty = changed | (composer.f(scope) ? 4 : 2);
		}

		if ((dirty & 91) == 18 && composer.D()) {
			composer.Q();
		} else {
			// Chains scope.a() with androidx.compose.foundation.layout.c_2.a, the same FillElement
			// value the card uses for its rows.
			Y.o_2 fieldModifier = scope.a().e(androidx.compose.foundation.layout.c_2.a);
			// Typed input goes to NoOpChange.onValueChange, and the shown text is re-read from
			// owner on each pass.
			NoOpChange onValueChange = NoOpChange.onValueChange;
			U.a_2 labelContent = ComposableSingletons.labelContent;
			Y_2 expanded = (Y_2)this.selection;
			U.a_2 trailingIcon = U.f_2.b(
				composer, 363832652, new SettingsContent(expanded, 4)
			);
			I0_2.a(
				(String)this.owner,
				onValueChange,
				fieldModifier,
				false,
				true,
				null,
				labelContent,
				null,
				null,
				trailingIcon,
				null,
				null,
				null,
				false,
				null,
				null,
				null,
				false,
				0,
				0,
				null,
				null,
				null,
				composer,
				806903856,
				0,
				0,
				8388008
			);
			// expanded is read as a Boolean on each pass to drive V_2.c's first argument; the
			// dismiss action SettingsStateAction(expanded, 8) is built only when the slot is
			// empty, since it is keyed on nothing else.
			boolean isExpanded = (Boolean)expanded.getValue();
			composer.V(713045748);
			Object remembered = composer.L();
			if (remembered == M.k_2.a) {
				remembered = new SettingsStateAction(expanded, 8);
				composer.h0(remembered);
			}
			Function0 onDismiss = (Function0)remembered;
			composer.r(false);
			// The menu content receives items, the WidgetSettingsHandler in extra and expanded
			// through SelectionListContent.
			V_2.c(
				isExpanded,
				onDismiss,
				null,
				0L,
				null,
				null,
				U.f_2.b(
					composer,
					1944573128,
					new SelectionListContent(
						(List)this.items, (WidgetSettingsHandler)this.extra, expanded
					)
				),
				composer,
				1572912
			);
		}

		return Unit.a;
	}

	/**
	 * Same shape with a plain Function1 as owner; labels use SettingsTextLambda tags 8 and 9, and
	 * callbacks use SelectionCallbackFactory tag 7 and ItemCallbackFactory tag 7.
	 */
	private Object optionMenu(final x.p_2 scope, final M.o_2 composer, final int changed) {
		Intrinsics.e(scope, "$this$DropdownMenu");
		if ((changed & 81) == 16 && composer.D()) {
			composer.Q();
		} else {
			U.a_2 noneText = U.f_2.b(
				composer, 1832120639, new SettingsTextLambda(8, (String)this.selection)
			);
			composer.V(-1371076977);
			Function1 onOptionSelected = (Function1)this.owner;
			boolean changedInputs = composer.f(onOptionSelected);
			Object remembered = composer.L();
			Object empty = M.k_2.a;
			Y_2 expanded = (Y_2)this.extra;
			if (changedInputs || remembered == empty) {
				remembered = new SelectionCallbackFactory(onOptionSelected, 7, expanded);
				composer.h0(remembered);
			}
			Function0 onNoneClick = (Function0)remembered;
			composer.r(false);
			V_2.d(noneText, onNoneClick, null, null, null, false, null, null, null, composer, 6);
			for (String option : (List<String>)this.items) {
				U.a_2 optionText = U.f_2.b(
					composer, -1238857585, new SettingsTextLambda(9, option)
				);
				composer.V(-1496704610);
				boolean changedOption = composer.f(onOptionSelected) | composer.f(option);
				Object rememberedOption = composer.L();
				if (changedOption || rememberedOption == empty) {
					rememberedOption = new ItemCallbackFactory(onOptionSelected, option, expanded, 7);
					composer.h0(rememberedOption);
				}
				Function0 onOptionClick = (Function0)rememberedOption;
				composer.r(false);
				V_2.d(optionText, onOptionClick, null, null, null, false, null, null, null, composer, 6);
			}
		}

		return Unit.a;
	}

	/**
	 * Returns a Y.o_2 rather than Unit and has no skip check; it opens V(1634330012) on entry and
	 * closes it with r(false) just before returning.
	 */
	private Y.o_2 cursorModifier(final Y.o_2 modifier, final M.o_2 composer, final int changed) {
		composer.V(1634330012);
		composer.V(-492369756);
		Object remembered = composer.L();
		if (remembered == M.k_2.a) {
			// Created only when the slot is empty and then kept, so the same s.c_2 instance is
			// shared by the effect and the draw modifier below.
			remembered = s.d_2.a(1.0F);
			composer.h0(remembered);
		}

		composer.r(false);
		s.c_2 cursorAlpha = (s.c_2)remembered;
		e0.m_2 brush = (e0.m_2)this.owner;
		// An unspecified solid colour hides the cursor.
		boolean cursorVisible = !(brush instanceof e0.I && ((e0.I)brush).a == e0.q_2.g);
		G0_2 fieldState = (G0_2)this.selection;
		Y.o_2 result;
		// All three must hold to draw: fieldState.b(), A0.A_2.b on the packed range in value.b,
		// and a visible brush; if any fails, Y.l_2.a is returned and the incoming modifier is not
		// used.
		if (fieldState.b()) {
			G0.v_2 value = (G0.v_2)this.extra;
			long selectionRange = value.b;
			if (A0.A_2.b(selectionRange) && cursorVisible) {
				A0.A_2 range = new A0.A_2(selectionRange);
				m0_2 blinkEffect = new m0_2(cursorAlpha, null);
				// Passes value.a and the range to M.p_2.f together with blinkEffect, which holds
				// cursorAlpha.
				M.p_2.f(value.a, range, blinkEffect, composer);
				// The drawing modifier receives cursorAlpha, items as G0.p_2, value, fieldState
				// and the brush from owner.
				result = androidx.compose.ui.draw.a_2.c(
					modifier,
					new n0_2(cursorAlpha, (G0.p_2)this.items, value, fieldState, (e0.m_2)this.owner, 0)
				);
			} else {
				result = Y.l_2.a;
			}
		} else {
			result = Y.l_2.a;
		}

		composer.r(false);
		return result;
	}

	/**
	 * The item provider and W_2 are each created only when their slot is empty, so the provider
	 * keeps the scope and the items Y_2 (via SettingsStateAction tag 19) seen on the first pass.
	 */
	private Object subcomposeContent(final V.d_2 scope, final M.o_2 composer, final int changed) {
		composer.V(-492369756);
		Object remembered = composer.L();
		Object empty = M.k_2.a;
		if (remembered == empty) {
			remembered = new z.t_2(
				scope,
				new SettingsStateAction((Y_2)this.items, 19)
			);
			composer.h0(remembered);
		}

		composer.r(false);
		z.t_2 itemProvider = (z.t_2)remembered;
		composer.V(-492369756);
		Object rememberedState = composer.L();
		if (rememberedState == empty) {
			rememberedState = new W_2(new N1.r_2(itemProvider));
			composer.h0(rememberedState);
		}

		composer.r(false);
		W_2 subcomposeState = (W_2)rememberedState;
		composer.V(-1523807258);
		h1.j prefetchState = (h1.j)this.owner;
		// owner may be null; then z.p_2.a is skipped, but the V and r(false) calls around it still
		// run, keeping them paired.
		if (prefetchState != null) {
			z.p_2.a(prefetchState, itemProvider, subcomposeState, composer, 576);
		}

		composer.r(false);
		composer.V(511388516);
		boolean providerChanged = composer.f(itemProvider);
		Function2 measurePolicy = (Function2)this.extra;
		boolean changedInputs = providerChanged | composer.f(measurePolicy);
		Object rememberedPolicy = composer.L();
		// The policy is rebuilt when f() flags itemProvider or measurePolicy as changed or the
		// slot is empty; otherwise the stored K.c_2 is reused.
		if (changedInputs || rememberedPolicy == empty) {
			rememberedPolicy = new K.c_2(itemProvider, measurePolicy, 9);
			composer.h0(rememberedPolicy);
		}

		composer.r(false);
		Function2 policy = (Function2)rememberedPolicy;
		// selection is used as the Y.o_2 modifier here and must be of that type, or the cast
		// throws.
		q0.T_2.c(subcomposeState, (Y.o_2)this.selection, policy, composer, 8);
		return Unit.a;
	}
}
