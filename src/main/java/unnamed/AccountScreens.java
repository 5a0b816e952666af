/*
 * Builds two Compose-style account screens and a helper that stores the chosen profile.
 * LoginScreen keeps the form fields, an error message, a busy flag and a coroutine scope in
 * remembered state, toggles between sign-in and registration, and passes all of them, together
 * with onDone, to a single submit action. ProfilePicker reads the profile list from app.perfis and
 * the saved id from the session preferences, draws one selectable card per profile plus a form to
 * create a new one, and hands onPicked to the remembered click and create actions. saveProfile
 * writes the id and name into the same preferences that ProfilePicker reads, then calls onPicked.
 * The static block builds a shared plus icon once.
 */
package unnamed;

import android.content.SharedPreferences;

import br.com.velratec.envideo.Aplicativo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AccountScreens {
    // Read to force the static initializer that builds the shared "add" icon.
    public static final int INIT_FLAG;

    static {
        INIT_FLAG = 0;
        // If UiKit.addIcon already holds an icon, it is kept and nothing is built.
        if (UiKit.addIcon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Outlined.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            SolidFill fill = new SolidFill(ColorUtil.BLACK);
            TaggedHolder path = new TaggedHolder((byte) 19);
            // Traces a plus outline starting at (19,13): left to x=13, down to y=19, left to x=11,
            // up to y=13, left to x=5, up to y=11, right to x=11, up to y=5, right to x=13, down
            // to y=11, right to x=19, down to y=13. Each arm is 2 units thick and centered on
            // (12,12).
            path.moveTo(19.0F, 13.0F);
            path.horizontalLineToRelative(-6.0F);
            path.verticalLineToRelative(6.0F);
            path.horizontalLineToRelative(-2.0F);
            path.verticalLineToRelative(-6.0F);
            path.horizontalLineTo(5.0F);
            path.verticalLineToRelative(-2.0F);
            path.horizontalLineToRelative(6.0F);
            path.verticalLineTo(5.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(6.0F);
            path.horizontalLineToRelative(6.0F);
            path.verticalLineToRelative(2.0F);
            path.close();
            // The collected command list is added as one path with a solid black fill.
            VectorIconBuilder.addPath(builder, (ArrayList) path.payload, fill);
            // build runs only after every path has been added, and the result is cached for other
            // users of UiKit.addIcon.
            UiKit.addIcon = builder.build();
        }
    }

    /**
     * Draws the sign-in and registration form. onDone is never called directly here; it reaches
     * the submit action, and changed carries the caller's bits saying whether onDone changed.
     */
    public static final void LoginScreen(final Function0 onDone, Composer composer, final int changed) {
        composer.startRestartGroup(-853975297);
        int changed2 = changed | (composer.changed(onDone) ? 4 : 2);
        // Example: with changed = 0 and an unchanged onDone, changed2 is 2 and (2 & 3) == 2, so
        // the second argument is false and the body may be skipped. A changed onDone gives 4,
        // which makes it true.
        if (composer.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
            Aplicativo app = EqualityUtil.app();
            // Each state below is created only when its slot reads EMPTY and is then stored back,
            // so later passes reuse the same object. These reads carry no key, so each one depends
            // on where it sits in this sequence.
            Object remembered = composer.rememberedValue();
            EmptySlot empty = EmptySlot.EMPTY;
            if (remembered == empty) {
                remembered = ComposeStateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            // true shows the registration fields. It starts as false, so the screen opens in
            // sign-in mode.
            MutableState showRegister = (MutableState) remembered;
            Object rememberedName = composer.rememberedValue();
            if (rememberedName == empty) {
                rememberedName = ComposeStateFactory.mutableStateOf("");
                composer.updateRememberedValue(rememberedName);
            }
            MutableState name = (MutableState) rememberedName;
            Object rememberedEmail = composer.rememberedValue();
            if (rememberedEmail == empty) {
                rememberedEmail = ComposeStateFactory.mutableStateOf("");
                composer.updateRememberedValue(rememberedEmail);
            }
            MutableState email = (MutableState) rememberedEmail;
            Object rememberedPassword = composer.rememberedValue();
            if (rememberedPassword == empty) {
                rememberedPassword = ComposeStateFactory.mutableStateOf("");
                composer.updateRememberedValue(rememberedPassword);
            }
            MutableState password = (MutableState) rememberedPassword;
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                // null means there is no error, and the error text further down is drawn only when
                // this holds a string.
                rememberedError = ComposeStateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedError);
            }
            MutableState error = (MutableState) rememberedError;
            Object rememberedBusy = composer.rememberedValue();
            if (rememberedBusy == empty) {
                rememberedBusy = ComposeStateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedBusy);
            }
            MutableState busy = (MutableState) rememberedBusy;
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                // The scope is remembered so that the submit action keeps receiving the same scope
                // across passes.
                rememberedScope = ComposeHelpers.createCoroutineScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            Context2 scope = (Context2) rememberedScope;
            // The background and full size are applied first, then the status and navigation bar
            // insets, vertical scrolling and finally 22 units of horizontal padding.
            Modifier columnModifier = ModifierExt.paddingHorizontal(ModifierExt.verticalScroll(ModifierExt.insetsPadding(ModifierExt.insetsPadding(ModifierExt.background(SizeModifiers.fillMaxSize, Palette.BACKGROUND, ComposeSupport.RECTANGLE), ModifierExt.STATUS_BARS), ModifierExt.NAVIGATION_BARS), ScrollState.rememberScrollState(composer), true), 22.0F, 0.0F, 2);
            AlignmentSpec centerH = LayoutConsts.CENTER_H;
            ColumnPolicy columnPolicy = ColumnPolicies.create(LayoutArrangement.TOP, centerH, composer, 48);
            // Emits the column node. A new node is created while inserting and the existing one is
            // reused otherwise. Its policy, locals, key hash and modifier are then set, and the
            // node stays open until end(true) near the end of the body.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext locals = composer.currentLocalMap();
            Modifier materialized = ComposeHelpers.wrapComposable(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutConsts.SET_POLICY, composer, columnPolicy);
            NodeUpdater.set(LayoutConsts.SET_LOCALS, composer, locals);
            NodeUpdater.set(LayoutConsts.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            NodeUpdater.commitKeyHash(composer);
            NodeUpdater.set(LayoutConsts.SET_MODIFIER, composer, materialized);
            ContextKeys root = ContextKeys.INSTANCE;
            Spacers.Spacer(composer, SizeModifiers.height(root, 56.0f));
            Widgets.Logo(76, composer, 6);
            Spacers.Spacer(composer, SizeModifiers.height(root, 18.0f));
            TextViews.Text("Envideo", null, Palette.TEXT, TextUnits.sp(30), FontWeights.BOLD, null, TextUnits.spExact(-0.5d), 0L, 0, false, 0, 0, null, composer, 1597446, 0, 261802);
            Spacers.Spacer(composer, SizeModifiers.height(root, 6.0f));
            Widgets.Hint("Grave no celular. O arquivo cai no seu PC enquanto você grava.", ModifierExt.paddingHorizontal(root, 12.0f, 0.0f, 2), 0L, composer, 54, 4);
            Spacers.Spacer(composer, SizeModifiers.height(root, 30.0f));
            // The first value of each pair is what gets compared with showRegister: FALSE selects
            // sign-in and TRUE selects account creation.
            Pair[] options = {new Pair(Boolean.FALSE, "Entrar"), new Pair(Boolean.TRUE, "Criar conta")};
            List list = ListUtil.listOf(options);
            Boolean value = (Boolean) showRegister.getValue();
            Object onToggle = composer.rememberedValue();
            if (onToggle == empty) {
                // Built only once, because it captures nothing but the showRegister and error
                // states, and those objects never change identity.
                onToggle = new SelectionCallback(showRegister, error, (byte) 0);
                composer.updateRememberedValue(onToggle);
            }
            OptionComponents.choiceRow(list, value, (Function1) onToggle, SizeModifiers.fillMaxWidth(root, 1.0f), composer, 3462, 0);
            Spacers.Spacer(composer, SizeModifiers.height(root, 16.0f));
            // Both branches open a replace group with its own key, so the single end(false) after
            // them always closes exactly one group.
            if ((Boolean) showRegister.getValue()) {
                composer.startReplaceGroup(-424653329);
                String nameText = (String) name.getValue();
                Object onName = composer.rememberedValue();
                if (onName == empty) {
                    // The name field exists only in registration mode. Its text survives a switch
                    // back to sign-in because the name state is remembered outside this group.
                    onName = new StateWriter(name, (byte) 6);
                    composer.updateRememberedValue(onName);
                }
                Widgets.TextInput(nameText, (Function1) onName, "Seu nome", null, false, 0, composer, 432, 56);
                Spacers.Spacer(composer, SizeModifiers.height(root, 10.0f));
            } else {
                composer.startReplaceGroup(-424582215);
            }
            composer.end(false);
            String emailText = (String) email.getValue();
            Object onEmail = composer.rememberedValue();
            if (onEmail == empty) {
                onEmail = new StateWriter(email, (byte) 7);
                composer.updateRememberedValue(onEmail);
            }
            Widgets.TextInput(emailText, (Function1) onEmail, "E-mail", null, false, 6, composer, 197040, 24);
            Spacers.Spacer(composer, SizeModifiers.height(root, 10.0f));
            String passwordText = (String) password.getValue();
            Object onPassword = composer.rememberedValue();
            if (onPassword == empty) {
                onPassword = new StateWriter(password, (byte) 8);
                composer.updateRememberedValue(onPassword);
            }
            // The placeholder follows the mode, matching the minimum password length that the
            // button checks below.
            Widgets.TextInput(passwordText, (Function1) onPassword, ((Boolean) showRegister.getValue()).booleanValue() ? "Crie uma senha (6 ou mais)" : "Senha", null, true, 0, composer, 24624, 40);
            if (((String) error.getValue()) != null) {
                composer.startReplaceGroup(-424324481);
                Spacers.Spacer(composer, SizeModifiers.height(root, 12.0f));
                String errorText = (String) error.getValue();
                TextViews.Text(errorText, null, Palette.ERROR, TextUnits.spExact(13.5d), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            } else {
                composer.startReplaceGroup(-424237991);
            }
            composer.end(false);
            Spacers.Spacer(composer, SizeModifiers.height(root, 18.0f));
            String buttonLabel = ((Boolean) showRegister.getValue()).booleanValue() ? "Criar conta" : "Entrar";
            // (changed2 & 14) == 4 tests the onDone bits computed at the top. The submit action is
            // therefore rebuilt when onDone, scope or app changed, or on the first pass.
            boolean submitChanged = (changed2 & 14) == 4 | (composer.changed(scope) | composer.changed(app));
            Object onSubmit = composer.rememberedValue();
            if (submitChanged || onSubmit == empty) {
                // Receives the state objects rather than their current strings, so it can read the
                // field values as they are when it is invoked.
                onSubmit = new ProcessStarter(scope, busy, error, app, onDone, showRegister, name, email, password);
                composer.updateRememberedValue(onSubmit);
            }
            // Enabled only when the email is not blank and the password meets the mode's minimum.
            // Example: "abc12" has 5 characters, which passes sign-in (at least 1) but keeps the
            // button disabled in registration mode (at least 6).
            Widgets.PrimaryButton(buttonLabel, (Function0) onSubmit, SizeModifiers.fillMaxWidth(root, 1.0f), !StringUtils.isBlank((String) email.getValue()) && ((String) password.getValue()).length() >= (((Boolean) showRegister.getValue()).booleanValue() ? 6 : 1), (Boolean) busy.getValue(), 0L, composer, 384, 32);
            Spacers.Spacer(composer, SizeModifiers.height(root, 22.0f));
            Widgets.Hint("Use a mesma conta no app do computador. Os dois se acham sozinhos.", null, Palette.TEXT_MUTED, composer, 6, 2);
            Spacers.Spacer(composer, SizeModifiers.height(root, 40.0f));
            // Closes the column node opened above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope is returned, it is given a call that re-invokes this screen with
        // the same onDone and the caller's original changed bits.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.update = new RestartCall(onDone, changed, (byte) 24);
        }
    }

    /**
     * Lists the profiles from app.perfis, highlights the one saved under "perfilId", and lets
     * the user pick one or create a new one. The "Voltar" button appears only when onBack is
     * non-null.
     */
    public static final void ProfilePicker(final Function0 onPicked, final Function0 onBack, Composer composer, final int changed) {
        // The layout constants are held in locals because the outer column, each row, each avatar
        // box and each text column all use them.
        NodeSetter setModifier = LayoutConsts.SET_MODIFIER;
        NodeSetter setKeyHash = LayoutConsts.SET_KEY_HASH;
        NodeSetter setLocals = LayoutConsts.SET_LOCALS;
        NodeSetter setPolicy = LayoutConsts.SET_POLICY;
        Shape rectangle = ComposeSupport.RECTANGLE;
        AlignmentSpec start = LayoutConsts.START;
        LayoutArrangement top = LayoutArrangement.TOP;
        composer.startRestartGroup(-1027098369);
        // Only onBack is compared here, so onPicked's bits come solely from the caller. Example:
        // changed = 2 with an unchanged onBack gives 18, and (18 & 19) == 18 allows a skip.
        // changed = 0 gives 16, so the body runs.
        int changed2 = changed | (composer.changed(onBack) ? 32 : 16);
        if (composer.shouldExecute(changed2 & 1, (changed2 & 19) != 18)) {
            Aplicativo app = EqualityUtil.app();
            // Collected as state, so the list redraws whenever app.perfis emits.
            StateHolder profiles = EffectUtil.collectAsState(app.perfis, composer);
            Object remembered = composer.rememberedValue();
            EmptySlot empty = EmptySlot.EMPTY;
            if (remembered == empty) {
                remembered = ComposeStateFactory.mutableStateOf("");
                composer.updateRememberedValue(remembered);
            }
            MutableState newName = (MutableState) remembered;
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                rememberedError = ComposeStateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedError);
            }
            MutableState nameError = (MutableState) rememberedError;
            Object rememberedCreating = composer.rememberedValue();
            if (rememberedCreating == empty) {
                rememberedCreating = ComposeStateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedCreating);
            }
            MutableState creating = (MutableState) rememberedCreating;
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = ComposeHelpers.createCoroutineScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            Context2 scope = (Context2) rememberedScope;
            // Read straight from the session preferences on each run of the body rather than held
            // in state. A missing key yields null.
            String profileId = ((SharedPreferences) app.getSessao().payload).getString("perfilId", null);
            Modifier columnModifier = ModifierExt.paddingHorizontal(ModifierExt.verticalScroll(ModifierExt.insetsPadding(ModifierExt.insetsPadding(ModifierExt.background(SizeModifiers.fillMaxSize, Palette.BACKGROUND, rectangle), ModifierExt.STATUS_BARS), ModifierExt.NAVIGATION_BARS), ScrollState.rememberScrollState(composer), true), 20.0f, 0.0f, 2);
            // Children are stacked from the top and aligned to the start edge, unlike the centered
            // login column.
            ColumnPolicy columnPolicy = ColumnPolicies.create(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext locals = composer.currentLocalMap();
            Modifier materialized = ComposeHelpers.wrapComposable(composer, columnModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory layoutNode = NodeFactories.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, locals);
            // Same node setup as in LoginScreen, with the key-hash write and its commit done by
            // one helper.
            NodeUpdater.setKeyHash(keyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, materialized);
            ContextKeys root = ContextKeys.INSTANCE;
            Spacers.Spacer(composer, SizeModifiers.height(root, 36.0f));
            Widgets.Title("Quem vai gravar?", null, composer, 6);
            Spacers.Spacer(composer, SizeModifiers.height(root, 6.0f));
            Widgets.Hint("Cada pessoa tem a própria pasta no computador (\"Vídeos do Pedro\"). Vários amigos podem usar a mesma conta.", null, 0L, composer, 6, 6);
            Spacers.Spacer(composer, SizeModifiers.height(root, 20.0f));
            // A single replace group wraps the whole loop and is closed by the end(false) right
            // after it.
            composer.startReplaceGroup(-964607161);
            for (final Profile profile : (List<Profile>) profiles.getValue()) {
                final String id = profile.id;
                final String name = profile.name;
                // With no saved id, profileId is null and no card is selected.
                final boolean selected = id.equals(profileId);
                // A selected card gets the accent fill at 0.18 alpha and an accent border. The
                // others use the card color and the outline color, both with the same 16-unit
                // rounded shape.
                Modifier cardBackground = ModifierExt.background(ModifierExt.clip(ModifierExt.paddingEdges(SizeModifiers.fillMaxWidth(root, 1.0f), 0.0f, 0.0f, 0.0f, 10.0f, 7), RoundedShapes.createRoundedShape(16.0f)), selected ? ColorUtil.withAlpha(0.18f, Palette.ACCENT_FILL) : Palette.CARD, rectangle);
                Modifier cardBorder = ModifierExt.border(1.0f, selected ? Palette.ACCENT : Palette.OUTLINE, cardBackground, RoundedShapes.createRoundedShape(16.0f));
                // The click action is rebuilt when app, this profile or onPicked changes, and is
                // kept otherwise.
                boolean profileChanged = composer.changed(app) | composer.changed(profile) | composer.changed(onPicked);
                Object onClick = composer.rememberedValue();
                if (profileChanged || onClick == empty) {
                    // Receives this profile, app and onPicked, so the click has everything it
                    // needs to act on this specific card.
                    onClick = new ClickAction(profile, app, onPicked, (byte) 12);
                    composer.updateRememberedValue(onClick);
                }
                // The click handler wraps the bordered card. minHeight 64 sets a floor on the row
                // height, and 14 units of horizontal padding inset the content.
                Modifier rowModifier = ModifierExt.paddingHorizontal(SizeModifiers.minHeight(ModifierExt.clickable(cardBorder, false, null, (Function0) onClick, 15), 64.0f, 2), 14.0f, 0.0f, 2);
                AlignmentSpec centerV = LayoutConsts.CENTER_V;
                RowPolicy rowPolicy = RowPolicies.create(LayoutArrangement.START, centerV, composer, 48);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionContext rowLocals = composer.currentLocalMap();
                Modifier rowMaterialized = ComposeHelpers.wrapComposable(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(layoutNode);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, rowPolicy);
                NodeUpdater.set(setLocals, composer, rowLocals);
                NodeUpdater.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, rowMaterialized);
                // A 40-unit avatar clipped to the default shape and filled with AVATAR_BRUSH, with
                // its content centered.
                Modifier avatarModifier = ModifierExt.backgroundBrush(ModifierExt.clip(SizeModifiers.size(root, 40.0f), RoundedShapes.defaultShape), Widgets.AVATAR_BRUSH);
                MeasureRule boxPolicy = BoxPolicies.policyFor(LayoutConsts.CENTER, false);
                int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionContext boxLocals = composer.currentLocalMap();
                Modifier boxMaterialized = ComposeHelpers.wrapComposable(composer, avatarModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(layoutNode);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, boxPolicy);
                NodeUpdater.set(setLocals, composer, boxLocals);
                NodeUpdater.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, boxMaterialized);
                // Locale.ROOT keeps the upper-casing independent of the device locale, so, for
                // example, a Turkish locale does not change how "i" is converted.
                String initial = StringUtils.prefix(name, 1).toUpperCase(Locale.ROOT);
                long white = ColorUtil.WHITE;
                FontWeights bold = FontWeights.BOLD;
                TextViews.Text(initial, null, white, TextUnits.sp(17), bold, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                // Closes the avatar box.
                composer.end(true);
                Spacers.Spacer(composer, SizeModifiers.width(root, 14.0f));
                // A weight of 1 gives the text column the row's leftover width, which pushes the
                // check icon to the row's end.
                WeightModifier weight = new WeightModifier(1.0f, true);
                ColumnPolicy textPolicy = ColumnPolicies.create(top, start, composer, 0);
                int textKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionContext textLocals = composer.currentLocalMap();
                Modifier textMaterialized = ComposeHelpers.wrapComposable(composer, weight);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(layoutNode);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, textPolicy);
                NodeUpdater.set(setLocals, composer, textLocals);
                NodeUpdater.setKeyHash(textKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, textMaterialized);
                TextViews.Text(name, null, Palette.TEXT, TextUnits.sp(16), FontWeights.SEMI_BOLD, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                // Shows the folder label built around this profile's name.
                TextViews.Text(ColorMath.concat("Pasta \"", name, "\" no PC"), null, Palette.TEXT_MUTED, TextUnits.spExact(12.5d), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                // Closes the text column.
                composer.end(true);
                if (selected) {
                    composer.startReplaceGroup(-1512271978);
                    // The check icon is built lazily on first need and cached in the static
                    // Lists.checkIcon, so every later selected card reuses it.
                    VectorIcon checkIcon = Lists.checkIcon;
                    if (checkIcon == null) {
                        VectorIconBuilder vectorConfig = new VectorIconBuilder("Outlined.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        SolidFill fill = new SolidFill(ColorUtil.BLACK);
                        ArrayList nodes = new ArrayList(32);
                        // Check mark: a short stroke from (9,16.17) to (4.83,12), a diagonal step
                        // of (-1.42,1.41), then to (9,19), a long stroke to (21,7), a step of
                        // (-1.41,-1.41), and back to the start, giving strokes about 2 units
                        // thick.
                        nodes.add(new MoveNode(9.0f, 16.17f));
                        nodes.add(new LineNode(4.83f, 12.0f));
                        nodes.add(new RelativeLineNode(-1.42f, 1.41f));
                        nodes.add(new LineNode(9.0f, 19.0f));
                        nodes.add(new LineNode(21.0f, 7.0f));
                        nodes.add(new RelativeLineNode(-1.41f, -1.41f));
                        nodes.add(new LineNode(9.0f, 16.17f));
                        nodes.add(CloseNode.INSTANCE);
                        VectorIconBuilder.addPath(vectorConfig, nodes, fill);
                        checkIcon = vectorConfig.build();
                        Lists.checkIcon = checkIcon;
                    }
                    IconViews.Icon(checkIcon, null, Palette.ACCENT, composer, 48, 4);
                } else {
                    composer.startReplaceGroup(364257951);
                }
                composer.end(false);
                // Closes this profile's row node.
                composer.end(true);
            }
            composer.end(false);
            // An empty list shows the NO_PROFILES card, so the screen is never left with nothing
            // above the creation form.
            if (((List) profiles.getValue()).isEmpty()) {
                composer.startReplaceGroup(163243767);
                SettingsWidgets.sectionCard(SizeModifiers.fillMaxWidth(root, 1.0f), null, SlotContents.NO_PROFILES, composer, 390);
                Spacers.Spacer(composer, SizeModifiers.height(root, 10.0f));
                composer.end(false);
            } else {
                composer.startReplaceGroup(163399449);
                // The empty group keeps both branches opening and closing one group each.
                composer.end(false);
            }
            Spacers.Spacer(composer, SizeModifiers.height(root, 8.0f));
            SettingsWidgets.sectionTitle("Novo usuário", composer, 6);
            String newNameText = (String) newName.getValue();
            Object onNameChange = composer.rememberedValue();
            if (onNameChange == empty) {
                onNameChange = new StateWriter(newName, (byte) 9);
                composer.updateRememberedValue(onNameChange);
            }
            Widgets.TextInput(newNameText, (Function1) onNameChange, "Nome (ex.: Pedro)", null, false, 0, composer, 432, 56);
            if (((String) nameError.getValue()) != null) {
                composer.startReplaceGroup(163551938);
                Spacers.Spacer(composer, SizeModifiers.height(root, 8.0f));
                String nameErrorText = (String) nameError.getValue();
                TextViews.Text(nameErrorText, null, Palette.ERROR, TextUnits.sp(13), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            } else {
                composer.startReplaceGroup(163635545);
            }
            composer.end(false);
            Spacers.Spacer(composer, SizeModifiers.height(root, 12.0f));
            // Rebuilt when scope, app or onPicked change. Its other inputs are remembered states
            // whose identity is fixed.
            boolean createChanged = composer.changed(scope) | composer.changed(app) | composer.changed(onPicked);
            Object onCreate = composer.rememberedValue();
            if (createChanged || onCreate == empty) {
                onCreate = new CreateProfileAction(scope, creating, app, newName, nameError, onPicked, (byte) 2);
                composer.updateRememberedValue(onCreate);
            }
            // Enabled as soon as the new name contains a non-blank character. The creating flag is
            // passed in the same position that LoginScreen uses for its busy flag.
            Widgets.PrimaryButton("Criar e usar", (Function0) onCreate, SizeModifiers.fillMaxWidth(root, 1.0f), !StringUtils.isBlank((String) newName.getValue()), (Boolean) creating.getValue(), 0L, composer, 390, 32);
            if (onBack != null) {
                composer.startReplaceGroup(164356667);
                Spacers.Spacer(composer, SizeModifiers.height(root, 10.0f));
                // (changed2 & 112) passes onBack's change bits through to the button.
                Widgets.SecondaryButton("Voltar", onBack, SizeModifiers.fillMaxWidth(root, 1.0f), 0L, composer, (changed2 & 112) | 390, 8);
            } else {
                composer.startReplaceGroup(164447001);
            }
            composer.end(false);
            Spacers.Spacer(composer, SizeModifiers.height(root, 40.0f));
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Re-invokes this screen with the same callbacks and the caller's original changed
            // bits.
            restartScope.update = new RestartCallPair(onPicked, onBack, changed, (byte) 1);
        }
    }

    /**
     * Stores both the id and the display name, each through its own edit. apply() updates the
     * in-memory preferences at once, so the next read of "perfilId" in ProfilePicker sees the new
     * selection. onPicked runs only after both writes.
     */
    public static final void saveProfile(Aplicativo app, Function0 onPicked, Profile p) {
        TaggedHolder prefs = app.getSessao();
        String id = p.id;
        ((SharedPreferences) prefs.payload).edit().putString("perfilId", id).apply();
        TaggedHolder prefs2 = app.getSessao();
        String name = p.name;
        ((SharedPreferences) prefs2.payload).edit().putString("perfilNome", name).apply();
        onPicked.invoke();
    }
}
