package br.com.velratec.envideo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.AccountScreens;
import unnamed.Action;
import unnamed.Action3;
import unnamed.Alignment;
import unnamed.BoxPolicies;
import unnamed.CallbackWrapper;
import unnamed.CameraUtils;
import unnamed.ChainedSequence;
import unnamed.Palette;
import unnamed.ComposableBlock;
import unnamed.ComposeActivity;
import unnamed.ComposeHelpers;
import unnamed.ComposeHostView;
import unnamed.ComposeNode;
import unnamed.ComposeStateFactory;
import unnamed.ComposeViewDefaults;
import unnamed.Composer;
import unnamed.CompositionContext;
import unnamed.ComputersScreen;
import unnamed.ContentRetry;
import unnamed.CoroutineKeys;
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
import unnamed.ExecContext;
import unnamed.IconCache;
import unnamed.Icons;
import unnamed.IdSequence;
import unnamed.ChannelSession;
import unnamed.IterableSequence;
import unnamed.LauncherImpl;
import unnamed.LayoutNode;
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
import unnamed.ScrollFade;
import unnamed.TextUnits;
import unnamed.SettingsScreen;
import unnamed.Shape;
import unnamed.StateHolder;
import unnamed.StateReader;
import unnamed.StopRunnable;
import unnamed.SurfaceTask;
import unnamed.SettingsRetry;
import unnamed.TaggedHolder;
import unnamed.Widgets;
import unnamed.Typography;
import unnamed.Updater;
import unnamed.VectorConverterFactory;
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
import unnamed.VectorDefaults;
import unnamed.VectorIcon;
import unnamed.VectorIconBuilder;
import unnamed.ComposeSupport;

/**
 * Composable methods in this class share one calling rule. They run between startRestartGroup and
 * endRestartGroup, and their last int packs three bits per parameter. A caller that already knows
 * a parameter's state passes nonzero bits in that slot. Otherwise the method asks the composer and
 * stores 4 for changed or 2 for unchanged.
 */
public final class MainActivity extends ComposeActivity {
    public final void navItem(String route, String label, VectorIcon icon, String selected, ExecContext action, Composer composer, int i) {
        composer.startRestartGroup(-914251313);
        int flags;
        // Slot masks are 6, 48, 384, 3072 and 24576 for route, label, icon, selected and action.
        // Nonzero caller bits are kept, so changed() is not called for that parameter.
        if ((i & 6) == 0) {
            flags = (composer.changed(route) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= composer.changed(label) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            flags |= composer.changed(icon) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            flags |= composer.changed(selected) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            flags |= composer.changedInstance(action) ? 16384 : 8192;
        }
        // The second argument is false only when bit 0 is clear and every slot reads 2
        // (unchanged): 9362 = 2 + 16 + 128 + 1024 + 8192. A slot holding 4 clears its 2 bit and
        // breaks the match.
        if (composer.shouldExecute(flags & 1, (flags & 9363) != 9362)) {
            boolean isSelected = route.equals(selected);
            Shape shape = RoundedShapes.createRoundedShape(12.0f);
            ContextKeys root = ContextKeys.INSTANCE;
            Modifier clipped = ModifierExt.clip(root, shape);
            // (flags & 14) == 4 means route changed and (flags & 57344) == 16384 means action
            // changed. Only those two are captured by the click handler, so a new label, icon or
            // selection reuses the remembered one.
            int keysChanged = ((flags & 14) == 4 ? 1 : 0) | ((flags & 57344) == 16384 ? 1 : 0);
            Object onClick = composer.rememberedValue();
            if (keysChanged != 0 || onClick == EmptySlot.EMPTY) {
                onClick = new SurfaceTask(action, route, (byte) 20);
                composer.updateRememberedValue(onClick);
            }
            Modifier sizModifier = ModifierExt.padding(ModifierExt.clickable(clipped, false, null, (ComposeNode) onClick, 15), 12.0f, 6.0f);
            AlignmentSpec horizontal = LayoutConsts.CENTER_H;
            ColumnPolicy alignment = ColumnPolicies.create(LayoutArrangement.TOP, horizontal, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext qw = composer.currentLocalMap();
            Modifier sizModifier2 = ComposeHelpers.wrapComposable(composer, sizModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutConsts.SET_POLICY, composer, alignment);
            NodeUpdater.set(LayoutConsts.SET_LOCALS, composer, qw);
            NodeUpdater.set(LayoutConsts.SET_KEY_HASH, composer, Integer.valueOf(hash));
            NodeUpdater.commitKeyHash(composer);
            NodeUpdater.set(LayoutConsts.SET_MODIFIER, composer, sizModifier2);
            long tint = isSelected ? Palette.SELECTED : Palette.TEXT_MUTED;
            // Shifting right by 6 moves the icon's slot (128, 256) down to the first slot (2, 4),
            // because the icon is Icon.render's first argument. The bits in 432 are fixed for the
            // other arguments.
            IconViews.Icon(icon, SizeModifiers.size(root, 24.0f), tint, composer, ((flags >> 6) & 14) | 432, 0);
            // Shifting right by 3 moves the label's slot (16, 32) to the first slot, matching
            // label as Text.render's first argument.
            TextViews.Text(label, null, isSelected ? Palette.SELECTED : Palette.TEXT_MUTED, TextUnits.sp(11), isSelected ? FontWeights.SEMI_BOLD : FontWeights.NORMAL, null, 0L, 0L, 0, false, 0, 0, null, composer, ((flags >> 3) & 14) | 24576, 0, 262058);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null result means this group can be recomposed alone. NavItemRetry keeps the same
        // arguments, including the original i, so a rerun sees the same slot bits.
        RestartScope t = composer.endRestartGroup();
        if (t != null) {
            t.update = new NavItemRetry(this, route, label, icon, selected, action, i);
        }
    }

    public final void navBar(String current, Modifier mod, ExecContext action, Composer composer, int i) {
        int flags;
        composer.startRestartGroup(2034418987);
        if ((i & 6) == 0) {
            flags = (composer.changed(current) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= composer.changed(mod) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            flags |= composer.changedInstance(action) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            flags |= composer.changedInstance(this) ? 2048 : 1024;
        }
        // 1171 masks bit 0 plus the unchanged bit of four slots; 1170 = 2 + 16 + 128 + 1024.
        if (composer.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
            Aplicativo app = Aplicativo.instance;
            StateHolder cd = EffectUtil.collectAsState(EqualityUtil.app().atualizacao, composer);
            // The camera route gets its own bar background; every other route uses Colors.bar.
            Modifier sizModifier = ModifierExt.padding(ModifierExt.insetsPadding(ModifierExt.background(SizeModifiers.fillMaxWidth(mod, 1.0f), EqualityUtil.areEqual(current, "camera") ? ColorUtil.color(4026531840L) : Palette.BAR, ComposeSupport.RECTANGLE), ModifierExt.NAVIGATION_BARS), 8.0f, 6.0f);
            MeasurePolicy measurePolicy = RowPolicies.create(LayoutArrangement.SPACE_EVENLY, LayoutConsts.CENTER_V, composer, 6);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext qw = composer.currentLocalMap();
            Modifier sizModifier2 = ComposeHelpers.wrapComposable(composer, sizModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutConsts.SET_POLICY, composer, measurePolicy);
            NodeUpdater.set(LayoutConsts.SET_LOCALS, composer, qw);
            NodeUpdater.set(LayoutConsts.SET_KEY_HASH, composer, Integer.valueOf(hash));
            NodeUpdater.commitKeyHash(composer);
            NodeUpdater.set(LayoutConsts.SET_MODIFIER, composer, sizModifier2);
            // Vector icons are built once and kept in static fields. Later compositions, and later
            // activities in the same process, reuse the built VectorIcon.
            VectorIcon b = Updater.videocam;
            if (b == null) {
                VectorIconBuilder vecBuilder = new VectorIconBuilder("Outlined.Videocam", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFill;
                SolidFill sc = new SolidFill(ColorUtil.BLACK);
                TaggedHolder path = new TaggedHolder((byte) 19);
                ArrayList nodes = (ArrayList) path.payload;
                path.moveTo(15.0f, 8.0f);
                path.verticalLineToRelative(8.0f);
                path.horizontalLineTo(5.0f);
                path.verticalLineTo(8.0f);
                path.horizontalLineToRelative(10.0f);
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
                VectorIconBuilder.addPath(vecBuilder, nodes, sc);
                b = vecBuilder.build();
                Updater.videocam = b;
            }
            // The current route from navBar's first slot moves 9 bits up into navItem's fourth
            // slot (selected): 2 becomes 1024 and 4 becomes 2048.
            int routeFlags = (flags << 9) & 7168;
            int shifted = flags << 6;
            // The action from navBar's third slot (128..512) moves 6 bits up into navItem's fifth
            // slot (8192..32768). The next mask carries navBar's fourth slot the same way.
            int actionFlags = 57344 & shifted;
            int composerFlags = 458752 & shifted;
            // 54 = 6 | 48 fills the route and label slots with nonzero bits. Those are string
            // literals here, so navItem never compares them.
            int itemFlags = routeFlags | 54 | actionFlags | composerFlags;
            navItem("camera", "Câmera", b, current, action, composer, itemFlags);
            VectorIcon f = Icons.videoLibrary;
            if (f == null) {
                VectorIconBuilder f2 = new VectorIconBuilder("Outlined.VideoLibrary", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFill;
                SolidFill sc2 = new SolidFill(ColorUtil.BLACK);
                TaggedHolder path2 = new TaggedHolder((byte) 19);
                path2.moveTo(4.0f, 6.0f);
                path2.lineTo(2.0f, 6.0f);
                path2.verticalLineToRelative(14.0f);
                path2.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                path2.horizontalLineToRelative(14.0f);
                path2.verticalLineToRelative(-2.0f);
                path2.lineTo(4.0f, 20.0f);
                path2.lineTo(4.0f, 6.0f);
                path2.close();
                path2.moveTo(20.0f, 2.0f);
                path2.lineTo(8.0f, 2.0f);
                path2.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                path2.verticalLineToRelative(12.0f);
                path2.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                path2.horizontalLineToRelative(12.0f);
                path2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                path2.lineTo(22.0f, 4.0f);
                path2.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                path2.close();
                path2.moveTo(20.0f, 16.0f);
                path2.lineTo(8.0f, 16.0f);
                path2.lineTo(8.0f, 4.0f);
                path2.horizontalLineToRelative(12.0f);
                path2.verticalLineToRelative(12.0f);
                path2.close();
                path2.moveTo(12.0f, 5.5f);
                path2.verticalLineToRelative(9.0f);
                path2.lineToRelative(6.0f, -4.5f);
                path2.close();
                VectorIconBuilder.addPath(f2, (ArrayList) path2.payload, sc2);
                f = f2.build();
                Icons.videoLibrary = f;
            }
            navItem("gravacoes", "Gravações", f, current, action, composer, itemFlags);
            navItem("pcs", "Computadores", Layouts.computerIcon(), current, action, composer, itemFlags);
            // A pending update marks the settings tab
            String settingsLabel = ((JSONObject) cd.getValue()) != null ? "Ajustes •" : "Ajustes";
            VectorIcon settings = IconCache.settings;
            if (settings == null) {
                VectorIconBuilder v = new VectorIconBuilder("Outlined.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFill;
                SolidFill sc3 = new SolidFill(ColorUtil.BLACK);
                TaggedHolder path3 = new TaggedHolder((byte) 19);
                path3.moveTo(19.43f, 12.98f);
                path3.curveToRelative(0.04f, -0.32f, 0.07f, -0.64f, 0.07f, -0.98f);
                path3.curveToRelative(0.0f, -0.34f, -0.03f, -0.66f, -0.07f, -0.98f);
                path3.lineToRelative(2.11f, -1.65f);
                path3.curveToRelative(0.19f, -0.15f, 0.24f, -0.42f, 0.12f, -0.64f);
                path3.lineToRelative(-2.0f, -3.46f);
                path3.curveToRelative(-0.09f, -0.16f, -0.26f, -0.25f, -0.44f, -0.25f);
                path3.curveToRelative(-0.06f, 0.0f, -0.12f, 0.01f, -0.17f, 0.03f);
                path3.lineToRelative(-2.49f, 1.0f);
                path3.curveToRelative(-0.52f, -0.4f, -1.08f, -0.73f, -1.69f, -0.98f);
                path3.lineToRelative(-0.38f, -2.65f);
                path3.curveTo(14.46f, 2.18f, 14.25f, 2.0f, 14.0f, 2.0f);
                path3.horizontalLineToRelative(-4.0f);
                path3.curveToRelative(-0.25f, 0.0f, -0.46f, 0.18f, -0.49f, 0.42f);
                path3.lineToRelative(-0.38f, 2.65f);
                path3.curveToRelative(-0.61f, 0.25f, -1.17f, 0.59f, -1.69f, 0.98f);
                path3.lineToRelative(-2.49f, -1.0f);
                path3.curveToRelative(-0.06f, -0.02f, -0.12f, -0.03f, -0.18f, -0.03f);
                path3.curveToRelative(-0.17f, 0.0f, -0.34f, 0.09f, -0.43f, 0.25f);
                path3.lineToRelative(-2.0f, 3.46f);
                path3.curveToRelative(-0.13f, 0.22f, -0.07f, 0.49f, 0.12f, 0.64f);
                path3.lineToRelative(2.11f, 1.65f);
                path3.curveToRelative(-0.04f, 0.32f, -0.07f, 0.65f, -0.07f, 0.98f);
                path3.curveToRelative(0.0f, 0.33f, 0.03f, 0.66f, 0.07f, 0.98f);
                path3.lineToRelative(-2.11f, 1.65f);
                path3.curveToRelative(-0.19f, 0.15f, -0.24f, 0.42f, -0.12f, 0.64f);
                path3.lineToRelative(2.0f, 3.46f);
                path3.curveToRelative(0.09f, 0.16f, 0.26f, 0.25f, 0.44f, 0.25f);
                path3.curveToRelative(0.06f, 0.0f, 0.12f, -0.01f, 0.17f, -0.03f);
                path3.lineToRelative(2.49f, -1.0f);
                path3.curveToRelative(0.52f, 0.4f, 1.08f, 0.73f, 1.69f, 0.98f);
                path3.lineToRelative(0.38f, 2.65f);
                path3.curveToRelative(0.03f, 0.24f, 0.24f, 0.42f, 0.49f, 0.42f);
                path3.horizontalLineToRelative(4.0f);
                path3.curveToRelative(0.25f, 0.0f, 0.46f, -0.18f, 0.49f, -0.42f);
                path3.lineToRelative(0.38f, -2.65f);
                path3.curveToRelative(0.61f, -0.25f, 1.17f, -0.59f, 1.69f, -0.98f);
                path3.lineToRelative(2.49f, 1.0f);
                path3.curveToRelative(0.06f, 0.02f, 0.12f, 0.03f, 0.18f, 0.03f);
                path3.curveToRelative(0.17f, 0.0f, 0.34f, -0.09f, 0.43f, -0.25f);
                path3.lineToRelative(2.0f, -3.46f);
                path3.curveToRelative(0.12f, -0.22f, 0.07f, -0.49f, -0.12f, -0.64f);
                path3.lineToRelative(-2.11f, -1.65f);
                path3.close();
                path3.moveTo(17.45f, 11.27f);
                path3.curveToRelative(0.04f, 0.31f, 0.05f, 0.52f, 0.05f, 0.73f);
                path3.curveToRelative(0.0f, 0.21f, -0.02f, 0.43f, -0.05f, 0.73f);
                path3.lineToRelative(-0.14f, 1.13f);
                path3.lineToRelative(0.89f, 0.7f);
                path3.lineToRelative(1.08f, 0.84f);
                path3.lineToRelative(-0.7f, 1.21f);
                path3.lineToRelative(-1.27f, -0.51f);
                path3.lineToRelative(-1.04f, -0.42f);
                path3.lineToRelative(-0.9f, 0.68f);
                path3.curveToRelative(-0.43f, 0.32f, -0.84f, 0.56f, -1.25f, 0.73f);
                path3.lineToRelative(-1.06f, 0.43f);
                path3.lineToRelative(-0.16f, 1.13f);
                path3.lineToRelative(-0.2f, 1.35f);
                path3.horizontalLineToRelative(-1.4f);
                path3.lineToRelative(-0.19f, -1.35f);
                path3.lineToRelative(-0.16f, -1.13f);
                path3.lineToRelative(-1.06f, -0.43f);
                path3.curveToRelative(-0.43f, -0.18f, -0.83f, -0.41f, -1.23f, -0.71f);
                path3.lineToRelative(-0.91f, -0.7f);
                path3.lineToRelative(-1.06f, 0.43f);
                path3.lineToRelative(-1.27f, 0.51f);
                path3.lineToRelative(-0.7f, -1.21f);
                path3.lineToRelative(1.08f, -0.84f);
                path3.lineToRelative(0.89f, -0.7f);
                path3.lineToRelative(-0.14f, -1.13f);
                path3.curveToRelative(-0.03f, -0.31f, -0.05f, -0.54f, -0.05f, -0.74f);
                path3.reflectiveCurveToRelative(0.02f, -0.43f, 0.05f, -0.73f);
                path3.lineToRelative(0.14f, -1.13f);
                path3.lineToRelative(-0.89f, -0.7f);
                path3.lineToRelative(-1.08f, -0.84f);
                path3.lineToRelative(0.7f, -1.21f);
                path3.lineToRelative(1.27f, 0.51f);
                path3.lineToRelative(1.04f, 0.42f);
                path3.lineToRelative(0.9f, -0.68f);
                path3.curveToRelative(0.43f, -0.32f, 0.84f, -0.56f, 1.25f, -0.73f);
                path3.lineToRelative(1.06f, -0.43f);
                path3.lineToRelative(0.16f, -1.13f);
                path3.lineToRelative(0.2f, -1.35f);
                path3.horizontalLineToRelative(1.39f);
                path3.lineToRelative(0.19f, 1.35f);
                path3.lineToRelative(0.16f, 1.13f);
                path3.lineToRelative(1.06f, 0.43f);
                path3.curveToRelative(0.43f, 0.18f, 0.83f, 0.41f, 1.23f, 0.71f);
                path3.lineToRelative(0.91f, 0.7f);
                path3.lineToRelative(1.06f, -0.43f);
                path3.lineToRelative(1.27f, -0.51f);
                path3.lineToRelative(0.7f, 1.21f);
                path3.lineToRelative(-1.07f, 0.85f);
                path3.lineToRelative(-0.89f, 0.7f);
                path3.lineToRelative(0.14f, 1.13f);
                path3.close();
                path3.moveTo(12.0f, 8.0f);
                path3.curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
                path3.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f);
                path3.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f);
                path3.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f);
                path3.close();
                path3.moveTo(12.0f, 14.0f);
                path3.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                path3.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f);
                path3.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
                path3.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f);
                path3.close();
                VectorIconBuilder.addPath(v, (ArrayList) path3.payload, sc3);
                settings = v.build();
                IconCache.settings = settings;
            }
            // Only the route slot is prefilled (6). The settings label is computed per
            // composition, so navItem must compare it itself.
            navItem("ajustes", settingsLabel, settings, current, action, composer, routeFlags | 6 | actionFlags | composerFlags);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope t2 = composer.endRestartGroup();
        if (t2 != null) {
            t2.update = new NavBarRetry(this, current, mod, action, i, (byte) 3);
        }
    }

    public final void cameraPermissionScreen(ComposeNode composeNode, Composer composer, int i) {
        int flags;
        composer.startRestartGroup(1171348181);
        if ((i & 6) == 0) {
            flags = (composer.changedInstance(composeNode) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Modifier sizModifier = ModifierExt.paddingAll(ModifierExt.insetsPadding(ModifierExt.background(SizeModifiers.fillMaxSize, Palette.BACKGROUND, ComposeSupport.RECTANGLE), ModifierExt.SAFE_DRAWING), 24.0f);
            ColumnPolicy alignment = ColumnPolicies.create(LayoutArrangement.CENTER, LayoutConsts.CENTER_H, composer, 54);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext qw = composer.currentLocalMap();
            Modifier sizModifier2 = ComposeHelpers.wrapComposable(composer, sizModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutConsts.SET_POLICY, composer, alignment);
            NodeUpdater.set(LayoutConsts.SET_LOCALS, composer, qw);
            NodeUpdater.set(LayoutConsts.SET_KEY_HASH, composer, Integer.valueOf(hash));
            NodeUpdater.commitKeyHash(composer);
            NodeUpdater.set(LayoutConsts.SET_MODIFIER, composer, sizModifier2);
            Widgets.Logo(64, composer, 6);
            ContextKeys root = ContextKeys.INSTANCE;
            Spacers.Spacer(composer, SizeModifiers.height(root, 20.0f));
            Widgets.Title("Câmera e microfone", null, composer, 6);
            Spacers.Spacer(composer, SizeModifiers.height(root, 8.0f));
            Widgets.Hint("O Envideo precisa da câmera e do microfone para gravar. As notificações mostram quando a gravação está indo para o PC com a tela apagada.", null, 0L, composer, 6, 6);
            Spacers.Spacer(composer, SizeModifiers.height(root, 24.0f));
            // The click handler's slot moves up one slot (<< 3, mask 112) because it is
            // primaryButton's second argument.
            Widgets.PrimaryButton("Permitir", composeNode, SizeModifiers.fillMaxWidth(root, 1.0f), false, false, 0L, composer, ((flags << 3) & 112) | 390, 56);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope t = composer.endRestartGroup();
        if (t != null) {
            t.update = new PermissionScreenRetry((byte) 4, i, this, composeNode);
        }
    }

    public static final int $stable;
    /**
     * Starts false until onCreate checks the real permissions. Being compose state, its changes
     * recompose readers such as content.
     */
    public final MutableState permissionState = ComposeStateFactory.mutableStateOf(Boolean.FALSE);
    /**
     * While false, checkSession never starts the connection.
     */
    public boolean sessionCheckEnabled = true;
    public final LauncherImpl resultLauncher;

    static {
        $stable = 0;
    }

    public MainActivity() {
        // Registers the permission request launcher with the activity's result registry
        ResultHost contract = new ResultHost((byte) 9);
        CallbackWrapper callback = new CallbackWrapper(this);
        ResultRegistry registry = this.resultRegistry;
        Map keysByCode = registry.requestCodeToKey;
        LinkedHashMap codesByKey = registry.keyToRequestCode;
        // The counter suffix gives each registration its own key. A key that already has a request
        // code keeps it.
        String key = "activity_rq#" + nextRequestCode.getAndIncrement();
        LinkedHashMap entries = registry.keyToLifecycleEntries;
        LifecycleRegistry lifecycle = this.lifecycleRegistry;
        // Registration must happen before the lifecycle reaches STARTED, or this throws. Doing it
        // from field setup in the constructor always meets that rule.
        if (lifecycle.state.compareTo(LifecycleState.STARTED) >= 0) {
            String message = "LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.state
                    + ". LifecycleOwners must call register before they are STARTED.";
            throw new IllegalStateException(message);
        }
        if ((Integer) codesByKey.get(key) == null) {
            IdSequence seed = new IdSequence((byte) 0);
            ChainedSequence sequence = new ChainedSequence(seed, new NextIdFunction(seed, (byte) 15));
            Iterator it = new IterableSequence(sequence).iterator();
            Number number;
            // The first generated number not already used as a request code is taken. The pair is
            // then stored in both maps so lookups work in either direction.
            do {
                if (!it.hasNext()) {
                    Debugger.fail("Sequence contains no element matching the predicate.");
                    throw null;
                }
                number = (Number) it.next();
            } while (keysByCode.containsKey(number.intValue()));
            int iIntValue = number.intValue();
            keysByCode.put(iIntValue, key);
            codesByKey.put(key, iIntValue);
        }
        // An existing entry for the key is reused, so observers accumulate on one entry instead of
        // replacing it.
        LifecycleEntry entry = (LifecycleEntry) entries.get(key);
        if (entry == null) {
            entry = new LifecycleEntry(lifecycle);
        }
        ObserverWrapper observer = new ObserverWrapper(registry, key, callback, contract);
        entry.lifecycle.addObserver(observer);
        entry.observers.add(observer);
        entries.put(key, entry);
        this.resultLauncher = new LauncherImpl(registry, key, contract);
    }

    public final void content(int i, Composer composer) {
        composer.startRestartGroup(-371195961);
        int flags = i | (composer.changedInstance(this) ? 4 : 2);
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // The token flag is read from preferences only on first composition. Later logins and
            // logouts must update hasToken through the callbacks that receive it.
            Object objO = composer.rememberedValue();
            EmptySlot empty = EmptySlot.EMPTY;
            if (objO == empty) {
                Aplicativo app = Aplicativo.instance;
                objO = ComposeStateFactory.mutableStateOf(((SharedPreferences) EqualityUtil.app().getSessao().payload).getString("token", null) != null);
                composer.updateRememberedValue(objO);
            }
            MutableState hasToken = (MutableState) objO;
            Object objO2 = composer.rememberedValue();
            if (objO2 == empty) {
                Aplicativo app = Aplicativo.instance;
                objO2 = ComposeStateFactory.mutableStateOf(EqualityUtil.app().getSessao().getPerfilNome() != null);
                composer.updateRememberedValue(objO2);
            }
            MutableState hasComputer = (MutableState) objO2;
            Object objO3 = composer.rememberedValue();
            if (objO3 == empty) {
                objO3 = ComposeStateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objO3);
            }
            MutableState showPairing = (MutableState) objO3;
            Object objO4 = composer.rememberedValue();
            if (objO4 == empty) {
                // Every session starts on the camera route; route is not restored across
                // recreation.
                objO4 = ComposeStateFactory.mutableStateOf("camera");
                composer.updateRememberedValue(objO4);
            }
            MutableState route = (MutableState) objO4;
            Aplicativo app = Aplicativo.instance;
            StateHolder cd = EffectUtil.collectAsState(EqualityUtil.app().desconectado, composer);
            MutableState card = EffectUtil.collectAsState(EqualityUtil.app().getMotor().stateFlow, composer);
            Boolean eventValue = (Boolean) cd.getValue();
            // The effect block is rebuilt when either collected state or this activity changes.
            // The effect itself restarts only when eventValue changes.
            boolean effectChanged = composer.changed(cd) | composer.changed(card) | composer.changedInstance(this);
            Object objO5 = composer.rememberedValue();
            if (effectChanged || objO5 == empty) {
                objO5 = new ChannelSession(this, cd, card, hasToken, null, (byte) 1);
                composer.updateRememberedValue(objO5);
            }
            ComposeHelpers.rememberCallback((Action) objO5, composer, eventValue);
            Object[] objArr = new Object[5];
            objArr[0] = (String) route.getValue();
            objArr[1] = (Boolean) hasToken.getValue();
            objArr[2] = (Boolean) hasComputer.getValue();
            objArr[3] = (Boolean) showPairing.getValue();
            // This reads permissionState, so a change made in onStart recomposes this method.
            objArr[4] = hasPermissions();
            boolean thisChanged = composer.changedInstance(this);
            Object objO6 = composer.rememberedValue();
            if (thisChanged || objO6 == empty) {
                objO6 = new Action3(this, route, showPairing, hasToken, hasComputer, null, (byte) 1);
                composer.updateRememberedValue(objO6);
            }
            Action block = (Action) objO6;
            EffectContext metrics = composer.effectContext;
            Object[] keys = Arrays.copyOf(objArr, 5);
            // The array length is compared too, so a different number of keys also counts as
            // changed.
            boolean keysChanged = composer.changed(keys.length);
            for (Object key : keys) {
                keysChanged |= composer.changed(key);
            }
            Object objO7 = composer.rememberedValue();
            if (keysChanged || objO7 == empty) {
                composer.updateRememberedValue(new LaunchedTask(metrics, block));
            }
            // The branch order sets screen priority: no token shows login. A token plus a paired
            // computer, with pairing not requested, shows the app. Every other case shows pairing.
            // Each branch has its own replace-group key, so switching branches drops the other
            // branch's remembered values.
            if (!(Boolean) hasToken.getValue()) {
                composer.startReplaceGroup(-237005650);
                boolean presenceOfL4 = composer.changedInstance(this);
                Object objO8 = composer.rememberedValue();
                if (presenceOfL4 || objO8 == empty) {
                    objO8 = new SettingsRetry(this, hasToken, hasComputer, (byte) 7);
                    composer.updateRememberedValue(objO8);
                }
                AccountScreens.LoginScreen((ComposeNode) objO8, composer, 0);
                composer.end(false);
            } else if ((Boolean) hasComputer.getValue() && !(Boolean) showPairing.getValue()) {
                // Granted permissions are needed before any camera or navigation UI is shown.
                if (!hasPermissions()) {
                    composer.startReplaceGroup(-236995189);
                    boolean presenceOfL5 = composer.changedInstance(this);
                    Object objO8 = composer.rememberedValue();
                    if (presenceOfL5 || objO8 == empty) {
                        objO8 = new PermissionRetry(this, (byte) 5);
                        composer.updateRememberedValue(objO8);
                    }
                    // Shifting left by 3 moves this activity's slot into cameraPermissionScreen's
                    // second slot, where it tracks the method's receiver.
                    cameraPermissionScreen((ComposeNode) objO8, composer, (flags << 3) & 112);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1243165203);
                    // Back handling is enabled only away from the camera route; the callback reads
                    // route, so on camera the system back action applies.
                    boolean notOnCamera = !EqualityUtil.areEqual((String) route.getValue(), "camera");
                    Object objO9 = composer.rememberedValue();
                    if (objO9 == empty) {
                        objO9 = new StateReader(route, (byte) 5);
                        composer.updateRememberedValue(objO9);
                    }
                    CameraUtils.backHandler(notOnCamera, (ComposeNode) objO9, composer, 48);
                    Modifier sizModifierF = ModifierExt.background(SizeModifiers.fillMaxSize, Palette.BACKGROUND, ComposeSupport.RECTANGLE);
                    MeasureRule mkK = BoxPolicies.policyFor(LayoutConsts.TOP_START, false);
                    int iHashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext qwL = composer.currentLocalMap();
                    Modifier sizModifier2 = ComposeHelpers.wrapComposable(composer, sizModifierF);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.LAYOUT_NODE);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(LayoutConsts.SET_POLICY, composer, mkK);
                    NodeUpdater.set(LayoutConsts.SET_LOCALS, composer, qwL);
                    NodeUpdater.set(LayoutConsts.SET_KEY_HASH, composer, Integer.valueOf(iHashCode));
                    NodeUpdater.commitKeyHash(composer);
                    NodeUpdater.set(LayoutConsts.SET_MODIFIER, composer, sizModifier2);
                    BoxScopeInstance u = BoxScopeInstance.INSTANCE;
                    String str = (String) route.getValue();
                    // An unknown route renders an empty group but still draws the navigation bar,
                    // so the user can leave it.
                    switch (str) {
                        case "camera": {
                            composer.startReplaceGroup(-1094053080);
                            Object objO12 = composer.rememberedValue();
                            if (objO12 == empty) {
                                objO12 = new StateReader(showPairing, (byte) 6);
                                composer.updateRememberedValue(objO12);
                            }
                            ComposeNode composeNodeK = (ComposeNode) objO12;
                            Object objO13 = composer.rememberedValue();
                            if (objO13 == empty) {
                                objO13 = new StateReader(route, (byte) 7);
                                composer.updateRememberedValue(objO13);
                            }
                            ComposeNode composeNodeK2 = (ComposeNode) objO13;
                            Object objO14 = composer.rememberedValue();
                            if (objO14 == empty) {
                                objO14 = new StateReader(route, (byte) 8);
                                composer.updateRememberedValue(objO14);
                            }
                            CameraUtils.cameraScreen(composeNodeK, composeNodeK2, (ComposeNode) objO14, composer, 438);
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
                            Object objO10 = composer.rememberedValue();
                            if (objO10 == empty) {
                                objO10 = new StateReader(showPairing, (byte) 9);
                                composer.updateRememberedValue(objO10);
                            }
                            ComposeNode aVar = (ComposeNode) objO10;
                            boolean presenceOfA3 = composer.changed(card) | composer.changedInstance(this);
                            Object objO11 = composer.rememberedValue();
                            if (presenceOfA3 || objO11 == empty) {
                                SettingsRetry settingsRetry = new SettingsRetry(this, card, hasToken, hasComputer, (byte) 1);
                                composer.updateRememberedValue(settingsRetry);
                                objO11 = settingsRetry;
                            }
                            SettingsScreen.SettingsContent(aVar, (ComposeNode) objO11, composer, 6);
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
                    // The bar is added after the page content in the same box, so it is drawn
                    // above it.
                    String str2 = (String) route.getValue();
                    AlignmentSpec barAlignment = LayoutConsts.BOTTOM_CENTER;
                    Modifier sizModifierK = u.align(ContextKeys.INSTANCE, barAlignment);
                    Object objO15 = composer.rememberedValue();
                    if (objO15 == empty) {
                        objO15 = new StateWriter(route, (byte) 2);
                        composer.updateRememberedValue(objO15);
                    }
                    // The receiver's bits move to navBar's fourth slot. 384 fills the action slot
                    // because the StateWriter is remembered once and never replaced.
                    navBar(str2, sizModifierK, (ExecContext) objO15, composer, ((flags << 9) & 7168) | 384);
                    // The first end closes the box node and the second closes the replace group
                    // opened for this branch.
                    composer.end(true);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(-237001828);
                Object objO20 = composer.rememberedValue();
                if (objO20 == empty) {
                    objO20 = new LoginRetry(hasComputer, showPairing, (byte) 0);
                    composer.updateRememberedValue(objO20);
                }
                ComposeNode h = (ComposeNode) objO20;
                ComposeNode composeNodeK3;
                // A back or cancel callback is given only when a computer is already paired; with
                // no computer, pairing cannot be dismissed.
                if ((Boolean) hasComputer.getValue()) {
                    composer.startReplaceGroup(1243002081);
                    Object objO21 = composer.rememberedValue();
                    if (objO21 == empty) {
                        objO21 = new StateReader(showPairing, (byte) 10);
                        composer.updateRememberedValue(objO21);
                    }
                    composeNodeK3 = (ComposeNode) objO21;
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1243034134);
                    composer.end(false);
                    composeNodeK3 = null;
                }
                AccountScreens.ProfilePicker(h, composeNodeK3, composer, 6);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope t = composer.endRestartGroup();
        if (t != null) {
            t.update = new ContentRetry(this, i);
        }
    }

    public final boolean checkPermissions() {
        String[] strArr = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
        for (int i = 0; i < 2; i++) {
            // A result other than 0 (granted) for either permission makes the check fail; both are
            // required.
            if (EqualityUtil.checkSelfPermission(this, strArr[i]) != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * The connection starts only with permissions granted, a saved token, a paired computer and
     * sessionCheckEnabled all true. This runs on every onStart.
     */
    public final void checkSession() {
        if (hasPermissions()) {
            Aplicativo app = Aplicativo.instance;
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
        DarkModeDetector cVar = new DarkModeDetector((byte) 10);
        Placement mf = new Placement(0, 0, cVar);
        int lightScrim = EdgeToEdge.defaultLightScrim;
        int darkScrim = EdgeToEdge.defaultDarkScrim;
        DarkModeDetector cVar2 = new DarkModeDetector((byte) 10);
        Placement mf2 = new Placement(lightScrim, darkScrim, cVar2);
        View decorView = getWindow().getDecorView();
        // The implementation is picked once by SDK level (35+, 30+, older) and cached in a static
        // for every later call.
        EdgeToEdgeBase impl = EdgeToEdge.impl;
        if (impl == null) {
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
        EdgeToEdgeImpl configurationCompat = impl;
        EdgeToEdgeTask rvcVar = new EdgeToEdgeTask(configurationCompat, mf, mf2, this, decorView);
        ViewGroup viewGroup = (ViewGroup) decorView;
        int i = 0;
        // Scans the decor view for a child tagged with an EdgeToEdgeImpl and adds a hidden,
        // non-drawing marker view only if none exists. A second onCreate on the same window
        // therefore adds no second marker.
        while (true) {
            if (i >= viewGroup.getChildCount()) {
                Context context = viewGroup.getContext();
                View rvlVar = new EdgeToEdgeView(rvcVar, context);
                rvlVar.setTag(configurationCompat);
                rvlVar.setVisibility(8);
                rvlVar.setWillNotDraw(true);
                viewGroup.addView(rvlVar);
                break;
            }
            int i2 = i + 1;
            View childAt = viewGroup.getChildAt(i);
            if (childAt == null) {
                throw new IndexOutOfBoundsException();
            }
            if (childAt.getTag() instanceof EdgeToEdgeImpl) {
                break;
            }
            i = i2;
        }
        // Applies the edge-to-edge settings now rather than waiting for the marker view.
        rvcVar.run();
        Window window2 = getWindow();
        configurationCompat.configure(window2);

        super.onCreate(savedInstanceState);
        // Keep the screen on
        getWindow().addFlags(128);
        boolean zCheckPermissions = checkPermissions();
        // Set before content is attached, so the first composition already shows the permission
        // screen or the app.
        permissionState.setValue(zCheckPermissions);
        ContentRetry contentRetry = new ContentRetry(this, (byte) 0);
        ComposableBlock composableBlock = new ComposableBlock(-1696877773, true, contentRetry);
        ViewGroup.LayoutParams layoutParams = ComposeViewDefaults.layoutParams;
        // An existing compose host is reused and only gets new content. That path returns early
        // and skips the owner tags and setContentView below.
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
        View decorView1 = getWindow().getDecorView();
        // Each owner tag is written only when the decor view has none, so an owner set elsewhere
        // is kept.
        if (ViewTreeLifecycle.get(decorView1) == null) {
            decorView1.setTag(2131034216, this);
        }
        if (ViewTreeViewModels.get(decorView1) == null) {
            decorView1.setTag(2131034220, this);
        }
        if (Typography.savedStateOwner(decorView1) == null) {
            decorView1.setTag(2131034219, this);
        }
        setContentView(newView, ComposeViewDefaults.layoutParams);
    }

    @Override
    public final void onStart() {
        super.onStart();
        boolean wasVisible = Servico.activityVisible;
        // Marked visible before the service starts, so the service sees the activity as visible
        // from its first run.
        Servico.activityVisible = true;
        // Permissions are checked again on every start because they may have changed while the
        // activity was stopped.
        boolean zCheckPermissions = checkPermissions();
        permissionState.setValue(zCheckPermissions);
        if (hasPermissions()) {
            try {
                // Any exception from starting the service is ignored, and checkSession still runs.
                startForegroundService(new Intent(this, Servico.class).putExtra("camera", true));
            } catch (Exception unused) {
            }
        }
        checkSession();
    }

    @Override
    public final void onStop() {
        super.onStop();
        boolean wasVisible = Servico.activityVisible;
        Servico.activityVisible = false;
        // The stop work runs on a new thread, so onStop returns without waiting for it.
        new Thread(new StopRunnable(this)).start();
    }

}
