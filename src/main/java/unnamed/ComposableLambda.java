/*
 * Holds up to four captured values and, when invoked with a scope or modifier, a composer and an
 * Integer of change flags, runs one of six composable bodies chosen by kind. Kind 0 builds a
 * remembered lazy reader and readable holder, optionally wires a view-tag scheduler and effect,
 * then renders them; 1 renders a menu item with a provided label; 2 shows a version JSON object
 * with an update button; 3 shows a device-name input, a delete option and camera details; 4
 * renders a chip row; any other kind returns a modifier. Every body caches its objects with the
 * composer's rememberedValue/updateRememberedValue pair, rebuilding one only when its slot is
 * empty or a watched key changed.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import br.com.velratec.envideo.Aplicativo;

import java.util.Arrays;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import org.json.JSONObject;

// kind selects which of the composable bodies in invoke runs; the captured values depend on it
public final class ComposableLambda implements Function3 {
   /**
    * Values outside 0 to 4 all fall to the default body, the only one that returns a modifier
    * instead of Unit.
    */
   public final byte kind;
   /**
    * invoke casts each captured slot to the type its kind expects, so a constructor must put every
    * value in the slot that body reads; a mismatch fails with ClassCastException only when invoke
    * runs.
    */
   public final Object captured1;
   public final Object captured2;
   public final Object captured3;
   public final Object captured4;


   /**
    * General constructor and the only way to build kinds 0, 2 and the default body, since the
    * other constructors fix kind to 1, 3 or 4.
    */
   public ComposableLambda(Object captured1, Object captured2, Object captured3, Object captured4, byte kind) {
      this.kind = kind;
      this.captured1 = captured1;
      this.captured2 = captured2;
      this.captured3 = captured3;
      this.captured4 = captured4;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      byte kind = this.kind;
      // Starts as the shared base modifier; kinds 2 and 3 size their spacers and button from it,
      // and the default body returns it unless the draw modifier replaces it.
      Modifier modifier = ContextKeys.INSTANCE;
      Unit unit = Unit.INSTANCE;
      // rememberedValue yields this marker for a slot never written, so each remember block below
      // compares against it to detect first-time creation.
      EmptySlot empty = EmptySlot.EMPTY;
      switch (kind) {
         case 0: {
            PrefetchScheduler tagHolder = null;
            ContextHolder contextHolder = (ContextHolder) this.captured1;
            Modifier baseModifier = (Modifier) this.captured2;
            ValueSource valueSource = (ValueSource) this.captured3;
            MutableState state = (MutableState) this.captured4;
            ComposableScope scope = (ComposableScope) first;
            Composer composer = (Composer) second;
            ((Integer) third).getClass();
            // Remembered without keys, so the reader and its request keep the scope and state from
            // the first composition even if later calls pass different ones.
            Object reader = composer.rememberedValue();
            if (reader == empty) {
               ReadRequest request = new ReadRequest(state, (byte) 3);
               reader = new LazyItemReader(scope, request);
               composer.updateRememberedValue(reader);
            }

            LazyItemReader stateReader = (LazyItemReader) reader;
            Object holder = composer.rememberedValue();
            // Also built only once: the builder gets the reader and DefaultOptions before the
            // holder is created from it.
            if (holder == empty) {
               ReaderBuilder builder = new ReaderBuilder();
               builder.itemReader = stateReader;
               builder.reusePolicy = new DefaultOptions();
               holder = new ReadableHolder(builder);
               composer.updateRememberedValue(holder);
            }

            ReadableHolder readableHolder = (ReadableHolder) holder;
            // Groups close in reverse order: the inner branch group at its own end, the second
            // outer group right after the branch, and the first outer group after the effect
            // holder is remembered.
            if (contextHolder != null) {
               composer.startReplaceGroup(1743490539);
               composer.startReplaceGroup(887527095);
               String fingerprint = Build.FINGERPRINT;
               PrefetchScheduler viewTagHolder;
               // Under Robolectric (build fingerprint "robolectric") no view is consumed; a
               // remembered RobolectricViewRef is used as the scheduler instead.
               if (fingerprint != null && fingerprint.equals("robolectric")) {
                  composer.startReplaceGroup(1345548711);
                  Object remembered = composer.rememberedValue();
                  if (remembered == empty) {
                     remembered = new RobolectricViewRef();
                     composer.updateRememberedValue(remembered);
                  }

                  viewTagHolder = (RobolectricViewRef) remembered;
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(1345729441);
                  View view = (View) composer.consume(AndroidLocals.VIEW);
                  // The scheduler is looked up again whenever the consumed view changes, so a new
                  // view gets its own tag-cached scheduler.
                  boolean viewChanged = composer.changed(view);
                  Object remembered = composer.rememberedValue();
                  if (viewChanged || remembered == empty) {
                     // the holder is cached on the view under this tag id
                     Object tag = view.getTag(2131034162);
                     // A missing tag or one of another type leaves tagHolder null, so a new
                     // HandlerPrefetchScheduler is created and stored on the view for later
                     // compositions on that view to share.
                     if (tag instanceof PrefetchScheduler) {
                        tagHolder = (PrefetchScheduler) tag;
                     }

                     if (tagHolder == null) {
                        tagHolder = new HandlerPrefetchScheduler(view);
                        view.setTag(2131034162, tagHolder);
                     }

                     remembered = tagHolder;
                     composer.updateRememberedValue(remembered);
                  }

                  viewTagHolder = (PrefetchScheduler) remembered;
                  composer.end(false);
               }

               composer.end(false);
               Object[] keys = new Object[]{contextHolder, stateReader, readableHolder, viewTagHolder};
               // The non-short-circuit | makes every changed call run even after an earlier one
               // returns true.
               boolean changed = composer.changed(contextHolder) | composer.changedInstance(stateReader) | composer.changedInstance(readableHolder) | composer.changedInstance(viewTagHolder);
               Object effectKey = composer.rememberedValue();
               if (changed || effectKey == empty) {
                  effectKey = new EffectKey(contextHolder, stateReader, readableHolder, viewTagHolder, (byte) 3);
                  composer.updateRememberedValue(effectKey);
               }

               Function1 effect = (Function1) effectKey;
               Object[] keysCopy = Arrays.copyOf(keys, keys.length);
               // The key count is compared first, then each of the four keys; the result gates the
               // EffectHolder slot the same way the check above gates the effect.
               boolean keysChanged = composer.changed(keysCopy.length);
               for (Object key : keysCopy) {
                  keysChanged |= composer.changed(key);
               }

               Object handle = composer.rememberedValue();
               // A new EffectHolder wrapping the current effect is stored only on first
               // composition or when a key changed; the old holder is not read.
               if (keysChanged || handle == empty) {
                  composer.updateRememberedValue(new EffectHolder(effect));
               }

               composer.end(false);
            } else {
               composer.startReplaceGroup(1744076749);
               composer.end(false);
            }

            // A null result from then keeps the unmodified base modifier.
            if (contextHolder != null) {
               Modifier combined = baseModifier.then(new VelocityTracker(contextHolder));
               if (combined != null) {
                  baseModifier = combined;
               }
            }

            // Rebuilt when the reader or value source changes; this callback is the content
            // function passed to render.
            boolean callbackChanged = composer.changed(stateReader) | composer.changed(valueSource);
            Object callback = composer.rememberedValue();
            if (callbackChanged || callback == empty) {
               callback = new KeyedCallback(stateReader, valueSource, (byte) 9);
               composer.updateRememberedValue(callback);
            }

            SubcomposeLayouts.render(readableHolder, baseModifier, (Function2) callback, composer, 8);
            return unit;
         }
         case 1: {
            Function2 labelProvider = (Function2) this.captured1;
            ContentRenderer renderer = (ContentRenderer) this.captured2;
            Function3 provider = (Function3) this.captured3;
            Function0 node = (Function0) this.captured4;
            LayoutScope layoutScope = (LayoutScope) first;
            Composer composer = (Composer) second;
            int changed = (Integer) third;
            // When the caller left the scope bits (mask 6) empty, 4 is set if the scope changed
            // and 2 otherwise.
            if ((changed & 6) == 0) {
               changed |= !composer.changed(layoutScope) ? 2 : 4;
            }

            // Example: third 0 with an unchanged scope gives changed 2; (2 & 19) is 2, not 18, so
            // the second argument is true.
            if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
               String label = (String) labelProvider.invoke(composer, 0);
               // A blank label is passed to Diagnostics.require with a message before rendering.
               if (StringUtils.isBlank(label)) {
                  Diagnostics.require("Label must not be blank");
               }

               // getClass only forces a NullPointerException for a null renderer; it is not
               // otherwise used here.
               renderer.getClass();
               // Shifting by 9 and masking with 7168 keeps bits 1 to 3 as bits 10 to 12; for
               // changed 4 this passes 2048.
               MenuItemRenderer.INSTANCE.render(label, Boolean.TRUE, layoutScope, provider, node, composer, changed << 9 & 7168);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            JSONObject release = (JSONObject) this.captured1;
            Context2 coroutineScope = (Context2) this.captured2;
            Context context = (Context) this.captured3;
            StateHolder downloadState = (MutableState) this.captured4;
            ColumnScope column = (ColumnScope) first;
            Composer composer = (Composer) second;
            int changed = (Integer) third;
            column.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // optString returns an empty string for a missing "versao" key, so the label still
               // renders with only its prefix.
               TextViews.Text("Vers\u00e3o nova: " + release.optString("versao"), null, Palette.TEXT, TextUnits.sp(16), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
               String notes = release.optString("notas");
               // Blank or missing notes fall back to a fixed default text.
               Widgets.Hint(StringUtils.isBlank(notes) ? "Corre\u00e7\u00f5es e melhorias." : notes, null, 0L, composer, 0, 6);
               Spacers.Spacer(composer, SizeModifiers.height(modifier, 10.0F));
               String status = (String) downloadState.getValue();
               // A null status shows the default button text; any other status text is shown as
               // is.
               String buttonText = status == null ? "Atualizar agora" : status;
               // downloadState is not a key, so the remembered click callback keeps the state
               // object from its first build.
               boolean depsChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(context) | composer.changedInstance(release);
               Object onClick = composer.rememberedValue();
               if (depsChanged || onClick == empty) {
                  onClick = new ActionCallback(coroutineScope, downloadState, context, release, (byte) 5);
                  composer.updateRememberedValue(onClick);
               }

               // The fifth argument is true only while the status equals "Baixando…".
               Widgets.PrimaryButton(buttonText, (Function0) onClick, SizeModifiers.fillMaxWidth(modifier, 1.0F), false, EqualityUtil.areEqual((String) downloadState.getValue(), "Baixando\u2026"), 0L, composer, 384, 40);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 3: {
            Aplicativo app = (Aplicativo) this.captured1;
            // captured4 holds the device name and captured2 and captured3 the delete flag and
            // recorder state, matching the slot order of the kind-3 constructor.
            MutableState deviceName = (MutableState) this.captured4;
            MutableState deleteAfterSave = (MutableState) this.captured2;
            StateHolder recorderState = (StateHolder) this.captured3;
            ColumnScope column = (ColumnScope) first;
            Composer composer = (Composer) second;
            int changed = (Integer) third;
            column.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               String name = (String) deviceName.getValue();
               // The name callback is rebuilt only when app changes; the deviceName state comes
               // from its first build.
               boolean appChanged = composer.changedInstance(app);
               Object onNameChange = composer.rememberedValue();
               if (appChanged || onNameChange == empty) {
                  onNameChange = new NameChangeCallback(app, deviceName, (byte) 0);
                  composer.updateRememberedValue(onNameChange);
               }

               Widgets.TextInput(name, (Function1) onNameChange, "Nome do celular (aparece no PC)", null, false, 0, composer, 384, 56);
               Spacers.Spacer(composer, SizeModifiers.height(modifier, 6.0F));
               // The delete-option row content is remembered under a fixed key through
               // rememberLambda.
               OptionComponents.settingRow("Apagar do celular depois de salvo", "S\u00f3 apaga quando TODOS os PCs marcados confirmarem o original inteiro", CameraUtils.rememberLambda(670580278, new DeleteCallback(app, deleteAfterSave, (byte) 3), composer), composer, 3126, 4);
               CameraInfo camera = ((RecorderState) recorderState.getValue()).lens;
               // Each branch opens a group with its own key; the single end after the if closes
               // whichever one was opened.
               if (camera != null) {
                  composer.startReplaceGroup(-684343613);
                  String cameraId = camera.id;
                  String level = camera.hardwareLevel;
                  // A capability that is absent adds an empty suffix, so the hint lists the id,
                  // the level and only the supported features.
                  String manualSuffix = camera.supportsManualExposure ? " \u00b7 manual" : "";
                  String oisSuffix = camera.hasOis ? " \u00b7 OIS" : "";
                  Widgets.Hint(ColorMath.builder("C\u00e2mera: ", cameraId, " \u00b7 n\u00edvel ", level, manualSuffix).append(oisSuffix).toString(), null, Palette.TEXT_MUTED, composer, 0, 2);
               } else {
                  composer.startReplaceGroup(260321902);
               }

               composer.end(false);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 4: {
            PathNode path = (PathNode) this.captured1;
            LinkedHashMap map = (LinkedHashMap) this.captured2;
            MutableState firstState = (MutableState) this.captured4;
            MutableState secondState = (MutableState) this.captured3;
            ColumnScope column = (ColumnScope) first;
            Composer composer = (Composer) second;
            int changed = (Integer) third;
            column.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // Remembered without keys, so the selection callback keeps the first pair of
               // states.
               Object onSelect = composer.rememberedValue();
               if (onSelect == empty) {
                  onSelect = new SelectionCallback(firstState, secondState, (byte) 1);
                  composer.updateRememberedValue(onSelect);
               }

               ChipRow.render(path, map, (Function0) onSelect, composer, 384);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            MediaInfo mediaInfo = (MediaInfo) this.captured1;
            Connectivity connectivity = (Connectivity) this.captured2;
            ScopeNode scopeNode = (ScopeNode) this.captured3;
            // The selection range is read from scopeNode before any composer work and is used for
            // both the collapsed check and the effect.
            long range = scopeNode.selection;
            TickerState ticker = (TickerState) this.captured4;
            Modifier target = (Modifier) first;
            Composer composer = (Composer) second;
            ((Integer) third).getClass();
            // This outer group is closed by the end just before the return; each branch below
            // opens and closes its own inner group.
            composer.startReplaceGroup(-84507373);
            boolean flag = (Boolean) composer.consume(FocusEvents.LocalCursorBlinkEnabled);
            boolean flagChanged = composer.changed(flag);
            Object toggle = composer.rememberedValue();
            // A new ToggleSource is made only when the cursor blink setting changes.
            if (flagChanged || toggle == empty) {
               toggle = new ToggleSource(flag);
               composer.updateRememberedValue(toggle);
            }

            ToggleSource toggleSource = (ToggleSource) toggle;
            boolean hasValue = mediaInfo.color != 16L;
            // The draw modifier is built only when the window is focused, connectivity reports
            // focus, the range is collapsed and mediaInfo.color differs from 16; otherwise the
            // base modifier is returned and target goes unused.
            if (((FlagHolder) ((FlagHolders) composer.consume(FocusEvents.LocalWindowInfo))).isWindowFocused() && connectivity.isFocused() && TextDefaults.collapsed(range) && hasValue) {
               composer.startReplaceGroup(-707487962);
               Anchor anchor = scopeNode.text;
               TextDefaults rangeValue = new TextDefaults(range);
               boolean toggleChanged = composer.changedInstance(toggleSource);
               Object effect = composer.rememberedValue();
               // The effect depends only on toggleSource, so it is rebuilt only when that instance
               // changes.
               if (toggleChanged || effect == empty) {
                  effect = new ToggleEffect(toggleSource, null, (byte) 8);
                  composer.updateRememberedValue(effect);
               }

               ComposeHelpers.rememberCallbackPair(anchor, rangeValue, (Function2) effect, composer);
               // All five checks run; the draw callback key is rebuilt when any of its inputs
               // changes.
               boolean keysChanged = composer.changedInstance(toggleSource) | composer.changedInstance(ticker) | composer.changed(scopeNode) | composer.changedInstance(connectivity) | composer.changed(mediaInfo);
               Object key = composer.rememberedValue();
               if (keysChanged || key == empty) {
                  key = new MediaEffectKey(toggleSource, ticker, scopeNode, connectivity, mediaInfo);
                  composer.updateRememberedValue(key);
               }

               modifier = SubcomposeLayouts.drawWithContent(target, (Function1) key);
               composer.end(false);
            } else {
               composer.startReplaceGroup(-705473241);
               composer.end(false);
            }

            composer.end(false);
            return modifier;
         }
      }
   }

   /**
    * Fixes kind 1 and stores the four values in the slots case 1 reads.
    */
   public ComposableLambda(Function2 labelProvider, ContentRenderer renderer, Function3 provider, Function0 node) {
      this.kind = 1;
      this.captured1 = labelProvider;
      this.captured2 = renderer;
      this.captured3 = provider;
      this.captured4 = node;
   }

   /**
    * deviceName goes to captured4, not captured2, because case 3 reads it from there.
    */
   public ComposableLambda(Aplicativo app, MutableState deviceName, MutableState deleteAfterSave, MutableState recorderState) {
      this.kind = 3;
      this.captured1 = app;
      this.captured4 = deviceName;
      this.captured2 = deleteAfterSave;
      this.captured3 = recorderState;
   }

   /**
    * firstState goes to captured4 and secondState to captured3, the slots case 4 reads.
    */
   public ComposableLambda(PathNode path, LinkedHashMap map, MutableState firstState, MutableState secondState) {
      this.kind = 4;
      this.captured1 = path;
      this.captured2 = map;
      this.captured4 = firstState;
      this.captured3 = secondState;
   }
}
