/*
 * Runs the app's single activity: it sets up edge-to-edge drawing, keeps the screen on, registers
 * a result launcher while being constructed, and hosts a Compose tree that shows one of four
 * screens: login, profile picker, permission request or the tabbed main screen. Permission status
 * lives in permissionState, which onCreate and onStart write and content reads through
 * hasPermissions, so a change there recomposes the screen choice. content keeps the route, token
 * and profile flags in remembered state and passes them to callbacks. navBar draws the tab row
 * through navItem. onStart also starts the foreground service and calls checkSession, while onStop
 * hands work to a StopRunnable on a new thread.
 */
package br.com.velratec.envideo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

import unnamed.AccountScreens;
import unnamed.Action3;
import unnamed.BoxPolicies;
import unnamed.CallbackWrapper;
import unnamed.CameraUtils;
import unnamed.ChainedSequence;
import unnamed.Palette;
import unnamed.ComposableBlock;
import unnamed.ComposeActivity;
import unnamed.ComposeHelpers;
import unnamed.ComposeHostView;
import unnamed.ComposeStateFactory;
import unnamed.ComposeViewDefaults;
import unnamed.Composer;
import unnamed.CompositionContext;
import unnamed.ComputersScreen;
import unnamed.ContentRetry;
import unnamed.DarkModeDetector;
import unnamed.Debugger;
import unnamed.RestartScope;
import unnamed.EdgeToEdge;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeApi35;
import unnamed.EdgeToEdgeBase;
import unnamed.EdgeToEdgeImpl;
import unnamed.EdgeToEdgeTask;
import unnamed.EdgeToEdgeView;
import unnamed.LaunchedTask;
import unnamed.EffectUtil;
import unnamed.EqualityUtil;
import unnamed.IconCache;
import unnamed.Icons;
import unnamed.IdSequence;
import unnamed.ChannelSession;
import unnamed.IterableSequence;
import unnamed.LauncherImpl;
import unnamed.Layouts;
import unnamed.Spacers;
import unnamed.LifecycleEntry;
import unnamed.LifecycleRegistry;
import unnamed.LifecycleState;
import unnamed.LoginRetry;
import unnamed.MeasurePolicy;
import unnamed.EffectContext;
import unnamed.Modifier;
import unnamed.MutableState;
import unnamed.SettingsRetry;
import unnamed.NavBarRetry;
import unnamed.NavItemRetry;
import unnamed.NextIdFunction;
import unnamed.ObserverWrapper;
import unnamed.PathNode;
import unnamed.PermissionRetry;
import unnamed.PermissionScreenRetry;
import unnamed.Placement;
import unnamed.RecordingsScreen;
import unnamed.ResultHost;
import unnamed.ResultRegistry;
import unnamed.EmptySlot;
import unnamed.StateWriter;
import unnamed.TextUnits;
import unnamed.SettingsScreen;
import unnamed.Shape;
import unnamed.StateHolder;
import unnamed.StateReader;
import unnamed.StopRunnable;
import unnamed.SurfaceTask;
import unnamed.TaggedHolder;
import unnamed.Widgets;
import unnamed.Typography;
import unnamed.Updater;
import unnamed.ViewTreeLifecycle;
import unnamed.ViewTreeViewModels;
import unnamed.AlignmentSpec;
import unnamed.BoxScopeInstance;
import unnamed.ColorUtil;
import unnamed.ColumnPolicies;
import unnamed.ColumnPolicy;
import unnamed.ContextKeys;
import unnamed.FontWeights;
import unnamed.IconViews;
import unnamed.LayoutArrangement;
import unnamed.LayoutConsts;
import unnamed.MeasureRule;
import unnamed.ModifierExt;
import unnamed.NodeFactories;
import unnamed.NodeUpdater;
import unnamed.RoundedShapes;
import unnamed.RowPolicies;
import unnamed.SizeModifiers;
import unnamed.SolidFill;
import unnamed.TextViews;
import unnamed.VectorIcon;
import unnamed.VectorIconBuilder;
import unnamed.ComposeSupport;

/**
 * Extends ComposeActivity; the constructor uses this activity's resultRegistry and
 * lifecycleRegistry directly, and onCreate attaches content as the root composable.
 */
public final class MainActivity extends ComposeActivity {
    /**
     * Draws one tab as a clickable rounded column holding an icon and a label, both tinted with
     * the selected color when route equals selected. changed packs three bits per parameter, and
     * bit 0 is a force flag: route uses bits 1-3, label 4-6, icon 7-9, selected 10-12 and action
     * 13-15.
     */
    public final void navItem(String route, String label, VectorIcon icon, String selected, Function1 action, Composer composer, int changed) {
        composer.startRestartGroup(-914251313);
        int flags;
        // A zero slot means the caller knows nothing, so the composer is asked. It then writes 4
        // for different or 2 for same in the slot's low bits. A slot the caller already filled is
        // kept as given.
        if ((changed & 6) == 0) {
            flags = (composer.changed(route) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changed(icon) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= composer.changed(selected) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            flags |= composer.changedInstance(action) ? 16384 : 8192;
        }
        // 9363 keeps bit 0 plus the low "same" bit of each of the five slots. When all five
        // arguments read unchanged, flags holds 2|16|128|1024|8192 = 9362, the test is false and
        // the body is skipped unless bit 0 forces it. Any slot reading "different" breaks the
        // match and the body runs.
        if (composer.shouldExecute(flags & 1, (flags & 9363) != 9362)) {
            boolean isSelected = route.equals(selected);
            Shape shape = RoundedShapes.createRoundedShape(12.0f);
            ContextKeys root = ContextKeys.INSTANCE;
            Modifier clipped = ModifierExt.clip(root, shape);
            // Worked through: route reading different gives 4 in bits 1-3, and action reading
            // different gives 16384 in bits 13-15. The click callback is rebuilt only then.
            // Otherwise the remembered SurfaceTask is reused, so clickable keeps getting the same
            // instance.
            int keysChanged = ((flags & 14) == 4 ? 1 : 0) | ((flags & 57344) == 16384 ? 1 : 0);
            Object onClick = composer.rememberedValue();
            // EmptySlot.EMPTY marks a slot that was never filled, which is the case on this
            // group's first composition.
            if (keysChanged != 0 || onClick == EmptySlot.EMPTY) {
                onClick = new SurfaceTask(action, route, (byte) 20);
                composer.updateRememberedValue(onClick);
            }
            // clip comes before clickable, so the click target follows the rounded shape. padding
            // comes after clickable, so the padded margin is also part of the click area.
            Modifier padded = ModifierExt.padding(ModifierExt.clickable(clipped, false, null, (Function0) onClick, 15), 12.0f, 6.0f);
            AlignmentSpec horizontal = LayoutConsts.CENTER_H;
            ColumnPolicy policy = ColumnPolicies.create(LayoutArrangement.TOP, horizontal, composer, 48);
            // The key hash, the local map and the materialized modifier are all read before the
            // node starts and are written into it just below. Every layout node in this class is
            // emitted with this same sequence.
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext locals = composer.currentLocalMap();
            Modifier materialized = ComposeHelpers.wrapComposable(composer, padded);
            composer.startReusableNode();
            // A new node is created only while the composer is inserting. Otherwise the existing
            // node is reused and only the setters below change it.
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutConsts.SET_POLICY, composer, policy);
            NodeUpdater.set(LayoutConsts.SET_LOCALS, composer, locals);
            NodeUpdater.set(LayoutConsts.SET_KEY_HASH, composer, Integer.valueOf(hash));
            NodeUpdater.commitKeyHash(composer);
            NodeUpdater.set(LayoutConsts.SET_MODIFIER, composer, materialized);
            long tint = isSelected ? Palette.SELECTED : Palette.TEXT_MUTED;
            // Shifting right by 6 moves icon's bits 7-9 into bits 1-3, the first slot of Icon. 432
            // is 48|384, which fills its next two slots with fixed bits.
            IconViews.Icon(icon, SizeModifiers.size(root, 24.0f), tint, composer, ((flags >> 6) & 14) | 432, 0);
            // Shifting right by 3 moves label's bits 4-6 into bits 1-3, the slot of Text's first
            // argument. 24576 fills the slot at bits 13-14.
            TextViews.Text(label, null, isSelected ? Palette.SELECTED : Palette.TEXT_MUTED, TextUnits.sp(11), isSelected ? FontWeights.SEMI_BOLD : FontWeights.NORMAL, null, 0L, 0L, 0, false, 0, 0, null, composer, ((flags >> 3) & 14) | 24576, 0, 262058);
            // Closes the column node opened above, so the icon and text become its children.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null result means this group can be recomposed alone. NavItemRetry keeps the same
        // arguments, including the original changed, so a rerun sees the same slot bits.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.update = new NavItemRetry(this, route, label, icon, selected, action, changed);
        }
    }

    /**
     * Draws the bottom row of four tabs (camera, recordings, computers and settings), spaced
     * evenly over the full width, with every tab calling the same action. Slots: current is bits
     * 1-3, modifier 4-6, action 7-9, and the activity itself 10-12, so a different activity
     * instance counts as a change.
     */
    public final void navBar(String current, Modifier modifier, Function1 action, Composer composer, int changed) {
        int flags;
        composer.startRestartGroup(2034418987);
        if ((changed & 6) == 0) {
            flags = (composer.changed(current) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changedInstance(action) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= composer.changedInstance(this) ? 2048 : 1024;
        }
        // Works like navItem's masks but over four slots. 1171 keeps bit 0 plus each slot's "same"
        // bit, and the body is skipped only when current, modifier, action and the receiver all
        // read same, giving 1170.
        if (composer.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
            // Collecting the update flow as state makes this bar recompose when a new value
            // arrives. That value decides the settings label further down.
            StateHolder update = EffectUtil.collectAsState(EqualityUtil.app().atualizacao, composer);
            // The modifier order matters. Width comes first, then the background, then the
            // navigation-bar insets padding, then the 8 by 6 padding. The background therefore
            // covers the inset area while the tabs stay clear of the system bar. The camera route
            // gets its own background color instead of Palette.BAR.
            Modifier barModifier = ModifierExt.padding(ModifierExt.insetsPadding(ModifierExt.background(SizeModifiers.fillMaxWidth(modifier, 1.0f), EqualityUtil.areEqual(current, "camera") ? ColorUtil.color(4026531840L) : Palette.BAR, ComposeSupport.RECTANGLE), ModifierExt.NAVIGATION_BARS), 8.0f, 6.0f);
            MeasurePolicy measurePolicy = RowPolicies.create(LayoutArrangement.SPACE_EVENLY, LayoutConsts.CENTER_V, composer, 6);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext locals = composer.currentLocalMap();
            Modifier materialized = ComposeHelpers.wrapComposable(composer, barModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutConsts.SET_POLICY, composer, measurePolicy);
            NodeUpdater.set(LayoutConsts.SET_LOCALS, composer, locals);
            NodeUpdater.set(LayoutConsts.SET_KEY_HASH, composer, Integer.valueOf(hash));
            NodeUpdater.commitKeyHash(composer);
            NodeUpdater.set(LayoutConsts.SET_MODIFIER, composer, materialized);
            // Vector icons are built once and kept in static fields. Later compositions, and later
            // activities in the same process, reuse the built VectorIcon.
            VectorIcon videocam = Updater.videocam;
            if (videocam == null) {
                // The path commands below collect their nodes in path.payload, and addPath
                // receives that list. The icon uses a 24 by 24 viewport with a black fill.
                VectorIconBuilder builder = new VectorIconBuilder("Outlined.Videocam", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                SolidFill fill = new SolidFill(ColorUtil.BLACK);
                TaggedHolder path = new TaggedHolder((byte) 19);
                ArrayList nodes = (ArrayList) path.payload;
                path.moveTo(15.0f, 8.0f);
                path.verticalLineToRelative(8.0f);
                path.horizontalLineTo(5.0f);
                path.verticalLineTo(8.0f);
                path.horizontalLineToRelative(10.0f);
                // This node goes straight into the list, so it sits between the nodes of the
                // commands before and after it, in the order the list is later read.
                nodes.add(new PathNode(1.0f, -2.0f));
                path.horizontalLineTo(4.0f);
                path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                path.verticalLineToRelative(10.0f);
                path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                path.horizontalLineToRelative(12.0f);
                path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                path.verticalLineToRelative(-3.5f);
                path.lineToRelative(4.0f, 4.0f);
                path.verticalLineToRelative(-11.0f);
                path.lineToRelative(-4.0f, 4.0f);
                path.verticalLineTo(7.0f);
                path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                path.close();
                VectorIconBuilder.addPath(builder, nodes, fill);
                videocam = builder.build();
                Updater.videocam = videocam;
            }
            // These values remap navBar's slots into navItem's. current's bits 1-3, shifted left
            // by 9, land in bits 10-12, which is selected. action's bits 7-9, shifted by 6, land
            // in 13-15, which is action. The receiver's bits 10-12 move to 16-18. 54 is 6|48 and
            // fills the route and label slots, both literals for these three tabs. The icon slot
            // stays zero, so navItem compares the icon itself.
            int routeFlags = (flags << 9) & 7168;
            int shifted = flags << 6;
            int actionFlags = 57344 & shifted;
            int thisFlags = 458752 & shifted;
            int itemFlags = routeFlags | 54 | actionFlags | thisFlags;
            navItem("camera", "Câmera", videocam, current, action, composer, itemFlags);
            VectorIcon videoLibrary = Icons.videoLibrary;
            if (videoLibrary == null) {
                VectorIconBuilder builder = new VectorIconBuilder("Outlined.VideoLibrary", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                SolidFill fill = new SolidFill(ColorUtil.BLACK);
                TaggedHolder path = new TaggedHolder((byte) 19);
                path.moveTo(4.0f, 6.0f);
                path.lineTo(2.0f, 6.0f);
                path.verticalLineToRelative(14.0f);
                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                path.horizontalLineToRelative(14.0f);
                path.verticalLineToRelative(-2.0f);
                path.lineTo(4.0f, 20.0f);
                path.lineTo(4.0f, 6.0f);
                path.close();
                path.moveTo(20.0f, 2.0f);
                path.lineTo(8.0f, 2.0f);
                path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                path.verticalLineToRelative(12.0f);
                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                path.horizontalLineToRelative(12.0f);
                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                path.lineTo(22.0f, 4.0f);
                path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                path.close();
                path.moveTo(20.0f, 16.0f);
                path.lineTo(8.0f, 16.0f);
                path.lineTo(8.0f, 4.0f);
                path.horizontalLineToRelative(12.0f);
                path.verticalLineToRelative(12.0f);
                path.close();
                path.moveTo(12.0f, 5.5f);
                path.verticalLineToRelative(9.0f);
                path.lineToRelative(6.0f, -4.5f);
                path.close();
                VectorIconBuilder.addPath(builder, (ArrayList) path.payload, fill);
                videoLibrary = builder.build();
                Icons.videoLibrary = videoLibrary;
            }
            navItem("gravacoes", "Gravações", videoLibrary, current, action, composer, itemFlags);
            // The computers icon comes from Layouts.computerIcon rather than from a field built in
            // this method.
            navItem("pcs", "Computadores", Layouts.computerIcon(), current, action, composer, itemFlags);
            // A pending update marks the settings tab
            String settingsLabel = ((JSONObject) update.getValue()) != null ? "Ajustes •" : "Ajustes";
            VectorIcon settings = IconCache.settings;
            if (settings == null) {
                VectorIconBuilder builder = new VectorIconBuilder("Outlined.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                SolidFill fill = new SolidFill(ColorUtil.BLACK);
                TaggedHolder path = new TaggedHolder((byte) 19);
                path.moveTo(19.43f, 12.98f);
                path.curveToRelative(0.04f, -0.32f, 0.07f, -0.64f, 0.07f, -0.98f);
                path.curveToRelative(0.0f, -0.34f, -0.03f, -0.66f, -0.07f, -0.98f);
                path.lineToRelative(2.11f, -1.65f);
                path.curveToRelative(0.19f, -0.15f, 0.24f, -0.42f, 0.12f, -0.64f);
                path.lineToRelative(-2.0f, -3.46f);
                path.curveToRelative(-0.09f, -0.16f, -0.26f, -0.25f, -0.44f, -0.25f);
                path.curveToRelative(-0.06f, 0.0f, -0.12f, 0.01f, -0.17f, 0.03f);
                path.lineToRelative(-2.49f, 1.0f);
                path.curveToRelative(-0.52f, -0.4f, -1.08f, -0.73f, -1.69f, -0.98f);
                path.lineToRelative(-0.38f, -2.65f);
                path.curveTo(14.46f, 2.18f, 14.25f, 2.0f, 14.0f, 2.0f);
                path.horizontalLineToRelative(-4.0f);
                path.curveToRelative(-0.25f, 0.0f, -0.46f, 0.18f, -0.49f, 0.42f);
                path.lineToRelative(-0.38f, 2.65f);
                path.curveToRelative(-0.61f, 0.25f, -1.17f, 0.59f, -1.69f, 0.98f);
                path.lineToRelative(-2.49f, -1.0f);
                path.curveToRelative(-0.06f, -0.02f, -0.12f, -0.03f, -0.18f, -0.03f);
                path.curveToRelative(-0.17f, 0.0f, -0.34f, 0.09f, -0.43f, 0.25f);
                path.lineToRelative(-2.0f, 3.46f);
                path.curveToRelative(-0.13f, 0.22f, -0.07f, 0.49f, 0.12f, 0.64f);
                path.lineToRelative(2.11f, 1.65f);
                path.curveToRelative(-0.04f, 0.32f, -0.07f, 0.65f, -0.07f, 0.98f);
                path.curveToRelative(0.0f, 0.33f, 0.03f, 0.66f, 0.07f, 0.98f);
                path.lineToRelative(-2.11f, 1.65f);
                path.curveToRelative(-0.19f, 0.15f, -0.24f, 0.42f, -0.12f, 0.64f);
                path.lineToRelative(2.0f, 3.46f);
                path.curveToRelative(0.09f, 0.16f, 0.26f, 0.25f, 0.44f, 0.25f);
                path.curveToRelative(0.06f, 0.0f, 0.12f, -0.01f, 0.17f, -0.03f);
                path.lineToRelative(2.49f, -1.0f);
                path.curveToRelative(0.52f, 0.4f, 1.08f, 0.73f, 1.69f, 0.98f);
                path.lineToRelative(0.38f, 2.65f);
                path.curveToRelative(0.03f, 0.24f, 0.24f, 0.42f, 0.49f, 0.42f);
                path.horizontalLineToRelative(4.0f);
                path.curveToRelative(0.25f, 0.0f, 0.46f, -0.18f, 0.49f, -0.42f);
                path.lineToRelative(0.38f, -2.65f);
                path.curveToRelative(0.61f, -0.25f, 1.17f, -0.59f, 1.69f, -0.98f);
                path.lineToRelative(2.49f, 1.0f);
                path.curveToRelative(0.06f, 0.02f, 0.12f, 0.03f, 0.18f, 0.03f);
                path.curveToRelative(0.17f, 0.0f, 0.34f, -0.09f, 0.43f, -0.25f);
                path.lineToRelative(2.0f, -3.46f);
                path.curveToRelative(0.12f, -0.22f, 0.07f, -0.49f, -0.12f, -0.64f);
                path.lineToRelative(-2.11f, -1.65f);
                path.close();
                path.moveTo(17.45f, 11.27f);
                path.curveToRelative(0.04f, 0.31f, 0.05f, 0.52f, 0.05f, 0.73f);
                path.curveToRelative(0.0f, 0.21f, -0.02f, 0.43f, -0.05f, 0.73f);
                path.lineToRelative(-0.14f, 1.13f);
                path.lineToRelative(0.89f, 0.7f);
                path.lineToRelative(1.08f, 0.84f);
                path.lineToRelative(-0.7f, 1.21f);
                path.lineToRelative(-1.27f, -0.51f);
                path.lineToRelative(-1.04f, -0.42f);
                path.lineToRelative(-0.9f, 0.68f);
                path.curveToRelative(-0.43f, 0.32f, -0.84f, 0.56f, -1.25f, 0.73f);
                path.lineToRelative(-1.06f, 0.43f);
                path.lineToRelative(-0.16f, 1.13f);
                path.lineToRelative(-0.2f, 1.35f);
                path.horizontalLineToRelative(-1.4f);
                path.lineToRelative(-0.19f, -1.35f);
                path.lineToRelative(-0.16f, -1.13f);
                path.lineToRelative(-1.06f, -0.43f);
                path.curveToRelative(-0.43f, -0.18f, -0.83f, -0.41f, -1.23f, -0.71f);
                path.lineToRelative(-0.91f, -0.7f);
                path.lineToRelative(-1.06f, 0.43f);
                path.lineToRelative(-1.27f, 0.51f);
                path.lineToRelative(-0.7f, -1.21f);
                path.lineToRelative(1.08f, -0.84f);
                path.lineToRelative(0.89f, -0.7f);
                path.lineToRelative(-0.14f, -1.13f);
                path.curveToRelative(-0.03f, -0.31f, -0.05f, -0.54f, -0.05f, -0.74f);
                path.reflectiveCurveToRelative(0.02f, -0.43f, 0.05f, -0.73f);
                path.lineToRelative(0.14f, -1.13f);
                path.lineToRelative(-0.89f, -0.7f);
                path.lineToRelative(-1.08f, -0.84f);
                path.lineToRelative(0.7f, -1.21f);
                path.lineToRelative(1.27f, 0.51f);
                path.lineToRelative(1.04f, 0.42f);
                path.lineToRelative(0.9f, -0.68f);
                path.curveToRelative(0.43f, -0.32f, 0.84f, -0.56f, 1.25f, -0.73f);
                path.lineToRelative(1.06f, -0.43f);
                path.lineToRelative(0.16f, -1.13f);
                path.lineToRelative(0.2f, -1.35f);
                path.horizontalLineToRelative(1.39f);
                path.lineToRelative(0.19f, 1.35f);
                path.lineToRelative(0.16f, 1.13f);
                path.lineToRelative(1.06f, 0.43f);
                path.curveToRelative(0.43f, 0.18f, 0.83f, 0.41f, 1.23f, 0.71f);
                path.lineToRelative(0.91f, 0.7f);
                path.lineToRelative(1.06f, -0.43f);
                path.lineToRelative(1.27f, -0.51f);
                path.lineToRelative(0.7f, 1.21f);
                path.lineToRelative(-1.07f, 0.85f);
                path.lineToRelative(-0.89f, 0.7f);
                path.lineToRelative(0.14f, 1.13f);
                path.close();
                path.moveTo(12.0f, 8.0f);
                path.curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
                path.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f);
                path.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f);
                path.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f);
                path.close();
                path.moveTo(12.0f, 14.0f);
                path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                path.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f);
                path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
                path.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f);
                path.close();
                VectorIconBuilder.addPath(builder, (ArrayList) path.payload, fill);
                settings = builder.build();
                IconCache.settings = settings;
            }
            // Only 6 is added here, not 54. The label slot stays zero because settingsLabel varies
            // with the update state, so navItem must compare it.
            navItem("ajustes", settingsLabel, settings, current, action, composer, routeFlags | 6 | actionFlags | thisFlags);
            // Closes the row node; the four tab nodes are its children.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.update = new NavBarRetry(this, current, modifier, action, changed, (byte) 3);
        }
    }

    /**
     * Full-screen column shown while camera or microphone permission is missing: a logo, a title,
     * an explanation and one full-width button that calls onAllow. Only onAllow has a slot (bits
     * 1-3), and the body is skipped when it reads same (2) with bit 0 clear.
     */
    public final void cameraPermissionScreen(Function0 onAllow, Composer composer, int changed) {
        int flags;
        composer.startRestartGroup(1171348181);
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(onAllow) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // The safe-drawing insets padding is applied inside the background. The color fills
            // the whole screen, while the 24 padding and the content stay clear of system bars and
            // cutouts.
            Modifier screenModifier = ModifierExt.paddingAll(ModifierExt.insetsPadding(ModifierExt.background(SizeModifiers.fillMaxSize, Palette.BACKGROUND, ComposeSupport.RECTANGLE), ModifierExt.SAFE_DRAWING), 24.0f);
            ColumnPolicy policy = ColumnPolicies.create(LayoutArrangement.CENTER, LayoutConsts.CENTER_H, composer, 54);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext locals = composer.currentLocalMap();
            Modifier materialized = ComposeHelpers.wrapComposable(composer, screenModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutConsts.SET_POLICY, composer, policy);
            NodeUpdater.set(LayoutConsts.SET_LOCALS, composer, locals);
            NodeUpdater.set(LayoutConsts.SET_KEY_HASH, composer, Integer.valueOf(hash));
            NodeUpdater.commitKeyHash(composer);
            NodeUpdater.set(LayoutConsts.SET_MODIFIER, composer, materialized);
            Widgets.Logo(64, composer, 6);
            ContextKeys root = ContextKeys.INSTANCE;
            Spacers.Spacer(composer, SizeModifiers.height(root, 20.0f));
            Widgets.Title("Câmera e microfone", null, composer, 6);
            Spacers.Spacer(composer, SizeModifiers.height(root, 8.0f));
            Widgets.Hint("O Envideo precisa da câmera e do microfone para gravar. As notificações mostram quando a gravação está indo para o PC com a tela apagada.", null, 0L, composer, 6, 6);
            Spacers.Spacer(composer, SizeModifiers.height(root, 24.0f));
            // Shifting left by 3 moves onAllow's bits 1-3 into bits 4-6, PrimaryButton's second
            // slot, which matches onAllow being its second argument. 390 is 384|6 and fills the
            // slots of the literal text and the modifier.
            Widgets.PrimaryButton("Permitir", onAllow, SizeModifiers.fillMaxWidth(root, 1.0f), false, false, 0L, composer, ((flags << 3) & 112) | 390, 56);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.update = new PermissionScreenRetry((byte) 4, changed, this, onAllow);
        }
    }

    public static final int $stable;
    /**
     * Starts false. onCreate overwrites it with checkPermissions before the content is set, and
     * each onStart does so again. Because it is mutable state, a write recomposes content, which
     * reads it.
     */
    public final MutableState permissionState = ComposeStateFactory.mutableStateOf(Boolean.FALSE);
    /**
     * Gates checkSession; it starts true.
     */
    public boolean sessionCheckEnabled = true;
    /**
     * Assigned once in the constructor and bound to the registry key created there.
     */
    public final LauncherImpl resultLauncher;

    static {
        $stable = 0;
    }

    /**
     * Registers an activity-result launcher during construction, because the registry refuses
     * registration once the lifecycle has reached STARTED. Each call builds a new key from the
     * incremented nextRequestCode. A request code is picked only when the key has none yet. The
     * lifecycle observer then ties the callback and contract to this activity's lifecycle.
     */
    public MainActivity() {
        // Registers the permission request launcher with the activity's result registry
        ResultHost contract = new ResultHost((byte) 9);
        CallbackWrapper callback = new CallbackWrapper(this);
        ResultRegistry registry = this.resultRegistry;
        Map keysByCode = registry.requestCodeToKey;
        LinkedHashMap codesByKey = registry.keyToRequestCode;
        String key = "activity_rq#" + nextRequestCode.getAndIncrement();
        LinkedHashMap entries = registry.keyToLifecycleEntries;
        LifecycleRegistry lifecycle = this.lifecycleRegistry;
        // compareTo >= 0 holds for STARTED and every later state, so registering at that point
        // throws.
        if (lifecycle.state.compareTo(LifecycleState.STARTED) >= 0) {
            String message = "LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.state
                    + ". LifecycleOwners must call register before they are STARTED.";
            throw new IllegalStateException(message);
        }
        // Candidate codes come from a generated sequence, and the loop takes the first one not
        // already mapped in keysByCode, so two keys never share a code. Both maps are written
        // together, which keeps the key-to-code and code-to-key lookups in step.
        if ((Integer) codesByKey.get(key) == null) {
            IdSequence seed = new IdSequence((byte) 0);
            ChainedSequence sequence = new ChainedSequence(seed, new NextIdFunction(seed, (byte) 15));
            Iterator it = new IterableSequence(sequence).iterator();
            Number number;
            do {
                if (!it.hasNext()) {
                    // Reached only if the sequence runs out without a free code; registration then
                    // fails.
                    Debugger.fail("Sequence contains no element matching the predicate.");
                    throw null;
                }
                number = (Number) it.next();
            } while (keysByCode.containsKey(number.intValue()));
            int code = number.intValue();
            keysByCode.put(code, key);
            codesByKey.put(key, code);
        }
        // An existing entry for this key is reused, so further observers attach to the same
        // lifecycle entry.
        LifecycleEntry entry = (LifecycleEntry) entries.get(key);
        if (entry == null) {
            entry = new LifecycleEntry(lifecycle);
        }
        ObserverWrapper observer = new ObserverWrapper(registry, key, callback, contract);
        // The observer is added to the lifecycle and also recorded in the entry, and the entry is
        // then stored under the key.
        entry.lifecycle.addObserver(observer);
        entry.observers.add(observer);
        entries.put(key, entry);
        this.resultLauncher = new LauncherImpl(registry, key, contract);
    }

    /**
     * Root composable. It keeps the login, profile, picker and route state in remembered slots,
     * runs two effects, then shows exactly one screen. Remembered values are read in a fixed order
     * on every pass, so adding or reordering a rememberedValue call shifts every later slot. Only
     * the receiver has a slot here: 4 or 2 goes into bits 1-2, and the body is skipped when it
     * reads 2 with bit 0 clear.
     */
    public final void content(int changed, Composer composer) {
        composer.startRestartGroup(-371195961);
        int flags = changed | (composer.changedInstance(this) ? 4 : 2);
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Object tokenState = composer.rememberedValue();
            EmptySlot empty = EmptySlot.EMPTY;
            if (tokenState == empty) {
                // The token flag is read from the saved preferences only on the first composition.
                // After that it changes only through writes to this state, not by re-reading the
                // preferences.
                tokenState = ComposeStateFactory.mutableStateOf(((SharedPreferences) EqualityUtil.app().getSessao().payload).getString("token", null) != null);
                composer.updateRememberedValue(tokenState);
            }
            MutableState hasToken = (MutableState) tokenState;
            Object profileState = composer.rememberedValue();
            if (profileState == empty) {
                // Likewise, the profile flag starts true only when the session already holds a
                // profile name.
                profileState = ComposeStateFactory.mutableStateOf(EqualityUtil.app().getSessao().getPerfilNome() != null);
                composer.updateRememberedValue(profileState);
            }
            MutableState hasProfile = (MutableState) profileState;
            Object profilesState = composer.rememberedValue();
            if (profilesState == empty) {
                // showProfiles asks for the picker even when a profile is already chosen; it
                // starts false.
                profilesState = ComposeStateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(profilesState);
            }
            MutableState showProfiles = (MutableState) profilesState;
            Object routeState = composer.rememberedValue();
            if (routeState == empty) {
                // Navigation starts on the camera tab whenever this slot is first filled.
                routeState = ComposeStateFactory.mutableStateOf("camera");
                composer.updateRememberedValue(routeState);
            }
            MutableState route = (MutableState) routeState;
            StateHolder desconectado = EffectUtil.collectAsState(EqualityUtil.app().desconectado, composer);
            MutableState recorder = EffectUtil.collectAsState(EqualityUtil.app().getMotor().stateFlow, composer);
            Boolean eventValue = (Boolean) desconectado.getValue();
            // Bitwise | rather than || makes every changed call run. Each call compares and stores
            // one slot, and short-circuiting would skip some of them and misalign the later ones.
            // The session effect is rebuilt when either collected state or the activity instance
            // changes.
            boolean effectChanged = composer.changed(desconectado) | composer.changed(recorder) | composer.changedInstance(this);
            Object sessionEffect = composer.rememberedValue();
            if (effectChanged || sessionEffect == empty) {
                sessionEffect = new ChannelSession(this, desconectado, recorder, hasToken, null, (byte) 1);
                composer.updateRememberedValue(sessionEffect);
            }
            ComposeHelpers.rememberCallback((Function2) sessionEffect, composer, eventValue);
            // The camera effect restarts when any of these five values changes: route, token,
            // profile, picker request or permission status.
            Object[] effectKeys = new Object[5];
            effectKeys[0] = (String) route.getValue();
            effectKeys[1] = (Boolean) hasToken.getValue();
            effectKeys[2] = (Boolean) hasProfile.getValue();
            effectKeys[3] = (Boolean) showProfiles.getValue();
            effectKeys[4] = hasPermissions();
            boolean thisChanged = composer.changedInstance(this);
            Object cameraEffect = composer.rememberedValue();
            if (thisChanged || cameraEffect == empty) {
                // Action3 is rebuilt only when the activity instance changes. It is handed the
                // state objects themselves, not their current values.
                cameraEffect = new Action3(this, route, showProfiles, hasToken, hasProfile, null, (byte) 1);
                composer.updateRememberedValue(cameraEffect);
            }
            Function2 block = (Function2) cameraEffect;
            EffectContext effectContext = composer.effectContext;
            Object[] keys = Arrays.copyOf(effectKeys, 5);
            // The key count is compared first, then each key in order, with | keeping every
            // comparison running. When any key differs, or on the first composition, a new
            // LaunchedTask with the current block replaces the stored one. For example, granting
            // permission turns keys[4] from false to true, so a new task is stored even though the
            // route is unchanged.
            boolean keysChanged = composer.changed(keys.length);
            for (Object key : keys) {
                keysChanged |= composer.changed(key);
            }
            Object launched = composer.rememberedValue();
            if (keysChanged || launched == empty) {
                composer.updateRememberedValue(new LaunchedTask(effectContext, block));
            }
            // The branch order sets screen priority: no token shows login. A token plus a chosen
            // profile, with the picker not requested, shows the app. Every other case shows the picker.
            // Each branch has its own replace-group key, so switching branches drops the other
            // branch's remembered values.
            if (!(Boolean) hasToken.getValue()) {
                composer.startReplaceGroup(-237005650);
                boolean activityChanged = composer.changedInstance(this);
                Object onSignedIn = composer.rememberedValue();
                if (activityChanged || onSignedIn == empty) {
                    // The sign-in callback holds hasToken and hasProfile and is rebuilt only for a
                    // different activity instance.
                    onSignedIn = new SettingsRetry(this, hasToken, hasProfile, (byte) 7);
                    composer.updateRememberedValue(onSignedIn);
                }
                AccountScreens.LoginScreen((Function0) onSignedIn, composer, 0);
                composer.end(false);
            } else if ((Boolean) hasProfile.getValue() && !(Boolean) showProfiles.getValue()) {
                // With a token and a profile but no permission, the permission screen replaces the
                // whole main screen, nav bar included.
                if (!hasPermissions()) {
                    composer.startReplaceGroup(-236995189);
                    boolean activityChanged = composer.changedInstance(this);
                    Object onAllow = composer.rememberedValue();
                    if (activityChanged || onAllow == empty) {
                        onAllow = new PermissionRetry(this, (byte) 5);
                        composer.updateRememberedValue(onAllow);
                    }
                    // Content's receiver bits move to bits 4-6. onAllow's slot stays zero, so the
                    // screen compares onAllow itself.
                    cameraPermissionScreen((Function0) onAllow, composer, (flags << 3) & 112);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1243165203);
                    // Back is intercepted only away from the camera tab. On the camera tab the
                    // handler is disabled, and back is left to the activity.
                    boolean notOnCamera = !EqualityUtil.areEqual((String) route.getValue(), "camera");
                    Object backAction = composer.rememberedValue();
                    if (backAction == empty) {
                        backAction = new StateReader(route, (byte) 5);
                        composer.updateRememberedValue(backAction);
                    }
                    CameraUtils.backHandler(notOnCamera, (Function0) backAction, composer, 48);
                    Modifier background = ModifierExt.background(SizeModifiers.fillMaxSize, Palette.BACKGROUND, ComposeSupport.RECTANGLE);
                    // A top-start box holds the current tab's screen and then the nav bar. The bar
                    // is aligned to the bottom center and, being added later, is drawn over the
                    // screen.
                    MeasureRule boxPolicy = BoxPolicies.policyFor(LayoutConsts.TOP_START, false);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext locals = composer.currentLocalMap();
                    Modifier materialized = ComposeHelpers.wrapComposable(composer, background);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.LAYOUT_NODE);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(LayoutConsts.SET_POLICY, composer, boxPolicy);
                    NodeUpdater.set(LayoutConsts.SET_LOCALS, composer, locals);
                    NodeUpdater.set(LayoutConsts.SET_KEY_HASH, composer, Integer.valueOf(hash));
                    NodeUpdater.commitKeyHash(composer);
                    NodeUpdater.set(LayoutConsts.SET_MODIFIER, composer, materialized);
                    BoxScopeInstance box = BoxScopeInstance.INSTANCE;
                    String current = (String) route.getValue();
                    // Each route has its own replace-group key, so a tab's remembered callbacks
                    // are dropped when another tab is shown. An unknown route gets an empty group,
                    // and the nav bar is still drawn after it.
                    switch (current) {
                        case "camera": {
                            composer.startReplaceGroup(-1094053080);
                            Object profilesAction = composer.rememberedValue();
                            if (profilesAction == empty) {
                                profilesAction = new StateReader(showProfiles, (byte) 6);
                                composer.updateRememberedValue(profilesAction);
                            }
                            Function0 openProfiles = (Function0) profilesAction;
                            Object computersAction = composer.rememberedValue();
                            if (computersAction == empty) {
                                computersAction = new StateReader(route, (byte) 7);
                                composer.updateRememberedValue(computersAction);
                            }
                            Function0 openComputers = (Function0) computersAction;
                            Object settingsAction = composer.rememberedValue();
                            if (settingsAction == empty) {
                                settingsAction = new StateReader(route, (byte) 8);
                                composer.updateRememberedValue(settingsAction);
                            }
                            // 438 is 384|48|6, which fills the slots of the three callbacks. Each
                            // is remembered once and never replaced.
                            CameraUtils.cameraScreen(openProfiles, openComputers, (Function0) settingsAction, composer, 438);
                            composer.end(false);
                            break;
                        }
                        case "gravacoes":
                            composer.startReplaceGroup(-1094048003);
                            RecordingsScreen.render(0, composer);
                            composer.end(false);
                            break;
                        case "ajustes": {
                            composer.startReplaceGroup(-1094044440);
                            Object switchAction = composer.rememberedValue();
                            if (switchAction == empty) {
                                switchAction = new StateReader(showProfiles, (byte) 9);
                                composer.updateRememberedValue(switchAction);
                            }
                            Function0 onSwitchPerson = (Function0) switchAction;
                            // The sign-out callback is rebuilt when the recorder state or the
                            // activity changes, so it always holds the current recorder state
                            // object.
                            boolean signOutChanged = composer.changed(recorder) | composer.changedInstance(this);
                            Object onSignOut = composer.rememberedValue();
                            if (signOutChanged || onSignOut == empty) {
                                SettingsRetry signOut = new SettingsRetry(this, recorder, hasToken, hasProfile, (byte) 1);
                                composer.updateRememberedValue(signOut);
                                onSignOut = signOut;
                            }
                            SettingsScreen.SettingsContent(onSwitchPerson, (Function0) onSignOut, composer, 6);
                            composer.end(false);
                            break;
                        }
                        case "pcs":
                            composer.startReplaceGroup(-1094046432);
                            ComputersScreen.render(0, composer);
                            composer.end(false);
                            break;
                        default:
                            composer.startReplaceGroup(444592052);
                            composer.end(false);
                            break;
                    }
                    String barRoute = (String) route.getValue();
                    AlignmentSpec barAlignment = LayoutConsts.BOTTOM_CENTER;
                    Modifier barModifier = box.align(ContextKeys.INSTANCE, barAlignment);
                    Object onNavigate = composer.rememberedValue();
                    if (onNavigate == empty) {
                        onNavigate = new StateWriter(route, (byte) 2);
                        composer.updateRememberedValue(onNavigate);
                    }
                    // The receiver's bits move to navBar's fourth slot. 384 fills the action slot
                    // because the StateWriter is remembered once and never replaced.
                    navBar(barRoute, barModifier, (Function1) onNavigate, composer, ((flags << 9) & 7168) | 384);
                    // end(true) closes the box node and end(false) closes the main-screen replace
                    // group; each must pair with its start above.
                    composer.end(true);
                    composer.end(false);
                }
            } else {
                // Picker branch: reached with a token but no profile, or when showProfiles is set.
                composer.startReplaceGroup(-237001828);
                Object pickedAction = composer.rememberedValue();
                if (pickedAction == empty) {
                    pickedAction = new LoginRetry(hasProfile, showProfiles, (byte) 0);
                    composer.updateRememberedValue(pickedAction);
                }
                Function0 onPicked = (Function0) pickedAction;
                Function0 onBack;
                // A back or cancel callback is given only when a profile is already chosen; with
                // no profile, the picker cannot be dismissed.
                if ((Boolean) hasProfile.getValue()) {
                    composer.startReplaceGroup(1243002081);
                    Object backAction = composer.rememberedValue();
                    if (backAction == empty) {
                        backAction = new StateReader(showProfiles, (byte) 10);
                        composer.updateRememberedValue(backAction);
                    }
                    onBack = (Function0) backAction;
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1243034134);
                    composer.end(false);
                    onBack = null;
                }
                // 6 fills onPicked's slot. onBack's slot stays zero, so the picker compares it,
                // which matters because onBack switches between a callback and null.
                AccountScreens.ProfilePicker(onPicked, onBack, composer, 6);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.update = new ContentRetry(this, changed);
        }
    }

    /**
     * Returns true only when both camera and microphone are granted, and returns false at the
     * first missing one. The loop bound of 2 matches the array length.
     */
    public final boolean checkPermissions() {
        String[] permissions = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
        for (int i = 0; i < 2; i++) {
            if (EqualityUtil.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The connection starts only with permissions granted, a saved token, a chosen profile and
     * sessionCheckEnabled all true. This runs on every onStart.
     */
    public final void checkSession() {
        // hasPermissions reads permissionState, not the system. permissionState must therefore be
        // refreshed before this runs, as onStart does just before calling it.
        if (hasPermissions()) {
            if (((SharedPreferences) EqualityUtil.app().getSessao().payload).getString("token", null) != null && EqualityUtil.app().getSessao().getPerfilNome() != null && sessionCheckEnabled) {
                EqualityUtil.app().startBackground();
            }
        }
    }

    public final boolean hasPermissions() {
        return (Boolean) this.permissionState.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge setup before the activity is created
        DarkModeDetector detector = new DarkModeDetector((byte) 10);
        Placement statusBarStyle = new Placement(0, 0, detector);
        int lightScrim = EdgeToEdge.defaultLightScrim;
        int darkScrim = EdgeToEdge.defaultDarkScrim;
        DarkModeDetector detector2 = new DarkModeDetector((byte) 10);
        Placement navigationBarStyle = new Placement(lightScrim, darkScrim, detector2);
        View decorView = getWindow().getDecorView();
        EdgeToEdgeBase impl = EdgeToEdge.impl;
        if (impl == null) {
            // The implementation is chosen by SDK level once per process and kept in the static
            // EdgeToEdge.impl: one for 35 and up, one for 30 to 34, and the base one below 30.
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 35) {
                impl = new EdgeToEdgeApi35();
            } else if (sdk >= 30) {
                impl = new EdgeToEdgeApi30();
            } else {
                impl = new EdgeToEdgeBase();
            }
            EdgeToEdge.impl = impl;
        }
        EdgeToEdgeImpl edgeToEdge = impl;
        EdgeToEdgeTask applyTask = new EdgeToEdgeTask(edgeToEdge, statusBarStyle, navigationBarStyle, this, decorView);
        ViewGroup viewGroup = (ViewGroup) decorView;
        // Looks for a decor child tagged with an EdgeToEdgeImpl. A hidden, non-drawing marker
        // carrying applyTask is added only when none is found, so this loop never gives the decor
        // view a second marker.
        int i = 0;
        while (true) {
            if (i >= viewGroup.getChildCount()) {
                Context context = viewGroup.getContext();
                View marker = new EdgeToEdgeView(applyTask, context);
                marker.setTag(edgeToEdge);
                marker.setVisibility(View.GONE);
                marker.setWillNotDraw(true);
                viewGroup.addView(marker);
                break;
            }
            int next = i + 1;
            View child = viewGroup.getChildAt(i);
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (child.getTag() instanceof EdgeToEdgeImpl) {
                break;
            }
            i = next;
        }
        // applyTask runs once right away, whether or not a marker was just added.
        applyTask.run();
        Window window = getWindow();
        edgeToEdge.configure(window);

        super.onCreate(savedInstanceState);
        // Keep the screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Permission state is set before the content is attached, so the first composition already
        // picks the matching screen.
        boolean granted = checkPermissions();
        permissionState.setValue(granted);
        ContentRetry contentRetry = new ContentRetry(this, (byte) 0);
        ComposableBlock composableBlock = new ComposableBlock(-1696877773, true, contentRetry);
        // If the content frame's first child is already a compose host, only its content is
        // replaced and the method returns. That path skips the owner tags and setContentView
        // below.
        View existing = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView hostView;
        if (existing instanceof ComposeHostView) {
            hostView = (ComposeHostView) existing;
        } else {
            hostView = null;
        }
        if (hostView != null) {
            hostView.setParentCompositionContext(null);
            hostView.setContent(composableBlock);
            return;
        }
        ComposeHostView newView = new ComposeHostView(this);
        newView.setParentCompositionContext(null);
        newView.setContent(composableBlock);
        // Register this activity as the view tree owners when none are set
        View decor = getWindow().getDecorView();
        // The decor view gets this activity as an owner under each of the three tags, but only
        // where the matching lookup finds none yet.
        if (ViewTreeLifecycle.get(decor) == null) {
            decor.setTag(2131034216, this);
        }
        if (ViewTreeViewModels.get(decor) == null) {
            decor.setTag(2131034220, this);
        }
        if (Typography.savedStateOwner(decor) == null) {
            decor.setTag(2131034219, this);
        }
        // setContentView comes last, after the owners are in place on the decor view.
        setContentView(newView, ComposeViewDefaults.layoutParams);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Servico.activityVisible stays true from here until onStop clears it.
        Servico.activityVisible = true;
        boolean granted = checkPermissions();
        permissionState.setValue(granted);
        if (hasPermissions()) {
            try {
                // The foreground service starts only with permissions granted and gets a camera
                // extra of true. Any exception from the start is dropped, so checkSession still
                // runs.
                startForegroundService(new Intent(this, Servico.class).putExtra("camera", true));
            } catch (Exception unused) {
            }
        }
        checkSession();
    }

    @Override
    public final void onStop() {
        super.onStop();
        Servico.activityVisible = false;
        // StopRunnable runs on a new thread, so onStop returns without waiting for it.
        new Thread(new StopRunnable(this)).start();
    }

}
