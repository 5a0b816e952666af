package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import br.com.velratec.envideo.Aplicativo;

import java.util.Arrays;
import java.util.LinkedHashMap;

import org.json.JSONObject;

// kind selects which of the composable bodies in invoke runs; the captured values depend on it
public final class ComposableLambda implements ProviderRef {
   public final byte kind;
   public final Object captured1;
   public final Object captured2;
   public final Object captured3;
   public final Object captured4;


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
      Modifier modifier = ContextKeys.a;
      Unit unit = Unit.a;
      EmptyMarker empty = EmptyMarkers.a;
      switch (kind) {
         case 0: {
            ViewTagHolder tagHolder = null;
            ContextHolder contextHolder = (ContextHolder) this.captured1;
            Modifier baseModifier = (Modifier) this.captured2;
            ValueSource valueSource = (ValueSource) this.captured3;
            MutableState state = (MutableState) this.captured4;
            ComposableScope scope = (ComposableScope) first;
            Composer composer = (Composer) second;
            ((Integer) third).getClass();
            // A slot read that returns the empty marker means nothing is remembered yet. The value
            // is then built once and stored with i0, so later passes reuse it.
            Object reader = composer.O();
            if (reader == empty) {
               ReadRequest request = new ReadRequest(state, (byte) 3);
               reader = new StateReader(scope, request);
               composer.i0(reader);
            }

            StateReader stateReader = (StateReader) reader;
            Object holder = composer.O();
            if (holder == empty) {
               ReaderBuilder builder = new ReaderBuilder();
               builder.e = stateReader;
               DefaultOptions defaults = ReaderDefaults.a;
               builder.f = new DefaultOptions();
               holder = new ReadableHolder(builder);
               composer.i0(holder);
            }

            ReadableHolder readableHolder = (ReadableHolder) holder;
            // Each Z(key) in this block is closed by a p(false). The two branches open groups with
            // different keys, so the remembered slots inside them do not mix between branches.
            if (contextHolder != null) {
               composer.Z(1743490539);
               composer.Z(887527095);
               String fingerprint = Build.FINGERPRINT;
               ViewTagHolder viewTagHolder;
               // On a robolectric build the holder is a remembered RobolectricViewRef and the view
               // tag is never touched.
               if (fingerprint != null && fingerprint.equals("robolectric")) {
                  composer.Z(1345548711);
                  Object remembered = composer.O();
                  if (remembered == empty) {
                     remembered = new RobolectricViewRef();
                     composer.i0(remembered);
                  }

                  viewTagHolder = (RobolectricViewRef) remembered;
                  composer.p(false);
               } else {
                  composer.Z(1345729441);
                  View view = (View) composer.j(AndroidCompositionLocals_androidKt.f);
                  boolean viewChanged = composer.f(view);
                  Object remembered = composer.O();
                  // The holder is looked up again when the current view differs from the previous
                  // pass, not only on the first pass.
                  if (viewChanged || remembered == empty) {
                     // the holder is cached on the view under this tag id
                     Object tag = view.getTag(2131034162);
                     if (tag instanceof ViewTagHolder) {
                        tagHolder = (ViewTagHolder) tag;
                     }

                     // A tag of any other type is overwritten with a new holder rather than
                     // reused.
                     if (tagHolder == null) {
                        tagHolder = new ViewTagHolderImpl(view);
                        view.setTag(2131034162, tagHolder);
                     }

                     remembered = tagHolder;
                     composer.i0(remembered);
                  }

                  viewTagHolder = (ViewTagHolder) remembered;
                  composer.p(false);
               }

               composer.p(false);
               Object[] keys = new Object[]{contextHolder, stateReader, readableHolder, viewTagHolder};
               // The non-short-circuiting | makes all four checks run on every pass, whatever the
               // earlier ones returned.
               boolean changed = composer.f(contextHolder) | composer.h(stateReader) | composer.h(readableHolder) | composer.h(viewTagHolder);
               Object effectKey = composer.O();
               if (changed || effectKey == empty) {
                  effectKey = new EffectKey(contextHolder, stateReader, readableHolder, viewTagHolder, (byte) 3);
                  composer.i0(effectKey);
               }

               ExecContext effect = (ExecContext) effectKey;
               Object[] keysCopy = Arrays.copyOf(keys, keys.length);
               // The key count is checked first and then every key. A handle is created when any
               // of them changed, or when none is stored yet.
               boolean keysChanged = composer.d(keysCopy.length);
               for (Object key : keysCopy) {
                  keysChanged |= composer.f(key);
               }

               Object handle = composer.O();
               if (keysChanged || handle == empty) {
                  composer.i0(new EffectHandle(effect));
               }

               composer.p(false);
            } else {
               composer.Z(1744076749);
               composer.p(false);
            }

            int constant = ConstantHolder.a;
            if (contextHolder != null) {
               // The VelocityTracker modifier is added only when a context holder exists. A null
               // result from c keeps the original modifier.
               Modifier combined = baseModifier.c(new VelocityTracker(contextHolder));
               if (combined != null) {
                  baseModifier = combined;
               }
            }

            // The callback is rebuilt when either the reader or the value source changes.
            boolean callbackChanged = composer.f(stateReader) | composer.f(valueSource);
            Object callback = composer.O();
            if (callbackChanged || callback == empty) {
               callback = new KeyedCallback(stateReader, valueSource, (byte) 9);
               composer.i0(callback);
            }

            FlowOps.f(readableHolder, baseModifier, (Action) callback, composer, 8);
            return unit;
         }
         case 1: {
            Action labelProvider = (Action) this.captured1;
            ContentRenderer renderer = (ContentRenderer) this.captured2;
            ProviderRef provider = (ProviderRef) this.captured3;
            ComposeNode node = (ComposeNode) this.captured4;
            LayoutScope layoutScope = (LayoutScope) first;
            Composer composer = (Composer) second;
            int changed = (Integer) third;
            // Flag bits 6 unset means nothing is known about the scope yet. 4 is recorded if it
            // changed and 2 if it did not.
            if ((changed & 6) == 0) {
               changed |= !composer.f(layoutScope) ? 2 : 4;
            }

            // When R says the body is not needed, U() skips the group instead of rendering it.
            if (composer.R(changed & 1, (changed & 19) != 18)) {
               String label = (String) labelProvider.invoke(composer, 0);
               // A blank label is reported before rendering goes on.
               if (StringUtils.g0(label)) {
                  Diagnostics.c("Label must not be blank");
               }

               renderer.getClass();
               // Moves flag bits 1 to 3 up to bits 10 to 12. For example 4 << 9 = 2048, and 2048 &
               // 7168 = 2048.
               StateFactory.c.b(label, Boolean.TRUE, layoutScope, provider, node, composer, changed << 9 & 7168);
            } else {
               composer.U();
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
            if (composer.R(changed & 1, (changed & 17) != 16)) {
               Text.b("Vers\u00e3o nova: " + release.optString("versao"), null, TextStyle.i, ColorDefaults.f(16), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
               String notes = release.optString("notas");
               // Blank notes fall back to a fixed default text.
               Material.hint(StringUtils.g0(notes) ? "Corre\u00e7\u00f5es e melhorias." : notes, null, 0L, composer, 0, 6);
               Spacer.f(composer, SizeModifiers.e(modifier, 10.0F));
               String status = (String) downloadState.getValue();
               // A null status shows the default button text; otherwise the status text itself is
               // shown.
               String buttonText = status == null ? "Atualizar agora" : status;
               // Only scope, context and release are keys. downloadState is passed to the callback
               // but does not trigger a rebuild.
               boolean depsChanged = composer.h(coroutineScope) | composer.h(context) | composer.h(release);
               Object onClick = composer.O();
               if (depsChanged || onClick == empty) {
                  onClick = new ActionCallback(coroutineScope, downloadState, context, release, (byte) 5);
                  composer.i0(onClick);
               }

               // The boolean argument is true only while the status equals the in-progress text
               // "Baixando…".
               Material.button(buttonText, (ComposeNode) onClick, SizeModifiers.c(modifier, 1.0F), false, EqualityUtil.g((String) downloadState.getValue(), "Baixando\u2026"), 0L, composer, 384, 40);
            } else {
               composer.U();
            }

            return unit;
         }
         case 3: {
            Aplicativo app = (Aplicativo) this.captured1;
            MutableState deviceName = (MutableState) this.captured4;
            MutableState deleteAfterSave = (MutableState) this.captured2;
            StateHolder recorderState = (StateHolder) this.captured3;
            ColumnScope column = (ColumnScope) first;
            Composer composer = (Composer) second;
            int changed = (Integer) third;
            column.getClass();
            if (composer.R(changed & 1, (changed & 17) != 16)) {
               String name = (String) deviceName.getValue();
               boolean appChanged = composer.h(app);
               Object onNameChange = composer.O();
               if (appChanged || onNameChange == empty) {
                  onNameChange = new NameChangeCallback(app, deviceName, (byte) 0);
                  composer.i0(onNameChange);
               }

               Material.textField(name, (ExecContext) onNameChange, "Nome do celular (aparece no PC)", null, false, 0, composer, 384, 56);
               Spacer.f(composer, SizeModifiers.e(modifier, 6.0F));
               Material.settingRow("Apagar do celular depois de salvo", "S\u00f3 apaga quando TODOS os PCs marcados confirmarem o original inteiro", CameraUtils.H(670580278, new DeleteCallback(app, deleteAfterSave, (byte) 3), composer), composer, 3126, 4);
               // The camera line appears only when the recorder state has a lens. Unsupported
               // features add an empty suffix.
               CameraInfo camera = ((RecorderState) recorderState.getValue()).lens;
               if (camera != null) {
                  composer.Z(-684343613);
                  String cameraId = camera.cameraId;
                  String level = camera.hardwareLevel;
                  String manualSuffix = camera.manualSupported ? " \u00b7 manual" : "";
                  String oisSuffix = camera.oisSupported ? " \u00b7 OIS" : "";
                  Material.hint(ColorMath.m("C\u00e2mera: ", cameraId, " \u00b7 n\u00edvel ", level, manualSuffix).append(oisSuffix).toString(), null, TextStyle.k, composer, 0, 2);
               } else {
                  // The else path also opens a group, so the single p(false) below closes
                  // whichever group was opened.
                  composer.Z(260321902);
               }

               composer.p(false);
            } else {
               composer.U();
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
            if (composer.R(changed & 1, (changed & 17) != 16)) {
               // Remembered with no keys, so the callback keeps the first two states it was built
               // with.
               Object onSelect = composer.O();
               if (onSelect == empty) {
                  onSelect = new SelectionCallback(firstState, secondState, (byte) 1);
                  composer.i0(onSelect);
               }

               ChipRow.render(path, map, (ComposeNode) onSelect, composer, 384);
            } else {
               composer.U();
            }

            return unit;
         }
         default: {
            MediaInfo mediaInfo = (MediaInfo) this.captured1;
            Connectivity connectivity = (Connectivity) this.captured2;
            ScopeNode scopeNode = (ScopeNode) this.captured3;
            long range = scopeNode.b;
            TickerState ticker = (TickerState) this.captured4;
            Modifier target = (Modifier) first;
            Composer composer = (Composer) second;
            ((Integer) third).getClass();
            composer.Z(-84507373);
            boolean flag = (Boolean) composer.j(FocusEvents.y);
            boolean flagChanged = composer.g(flag);
            Object toggle = composer.O();
            if (flagChanged || toggle == empty) {
               toggle = new ToggleSource(flag);
               composer.i0(toggle);
            }

            ToggleSource toggleSource = (ToggleSource) toggle;
            boolean hasValue = mediaInfo.a != 16L;
            // The effect and the key are set up only when all four conditions hold. Otherwise the
            // returned modifier stays ContextKeys.a.
            if (((FlagHolder) ((FlagHolders) composer.j(FocusEvents.u))).a() && connectivity.b() && TextDefaults.c(range) && hasValue) {
               composer.Z(-707487962);
               Anchor anchor = scopeNode.a;
               TextDefaults rangeValue = new TextDefaults(range);
               boolean toggleChanged = composer.h(toggleSource);
               Object effect = composer.O();
               if (toggleChanged || effect == empty) {
                  effect = new ToggleEffect(toggleSource, null, (byte) 8);
                  composer.i0(effect);
               }

               ComposeHelpers.g(anchor, rangeValue, (Action) effect, composer);
               boolean keysChanged = composer.h(toggleSource) | composer.h(ticker) | composer.f(scopeNode) | composer.h(connectivity) | composer.f(mediaInfo);
               Object key = composer.O();
               if (keysChanged || key == empty) {
                  key = new MediaEffectKey(toggleSource, ticker, scopeNode, connectivity, mediaInfo);
                  composer.i0(key);
               }

               modifier = FlowOps.t(target, (ExecContext) key);
               composer.p(false);
            } else {
               composer.Z(-705473241);
               composer.p(false);
            }

            // Closes the group opened with -84507373 at the start of this branch.
            composer.p(false);
            return modifier;
         }
      }
   }

   /**
    * Stores the arguments for kind 1 in parameter order.
    */
   public ComposableLambda(Action labelProvider, ContentRenderer renderer, ProviderRef provider, ComposeNode node) {
      this.kind = 1;
      this.captured1 = labelProvider;
      this.captured2 = renderer;
      this.captured3 = provider;
      this.captured4 = node;
   }

   /**
    * deviceName goes into captured4 and recorderState into captured3. invoke reads them back from
    * those same slots.
    */
   public ComposableLambda(Aplicativo app, MutableState deviceName, MutableState deleteAfterSave, MutableState recorderState) {
      this.kind = 3;
      this.captured1 = app;
      this.captured4 = deviceName;
      this.captured2 = deleteAfterSave;
      this.captured3 = recorderState;
   }

   /**
    * firstState goes into captured4 and secondState into captured3, matching the reads in kind 4.
    */
   public ComposableLambda(PathNode path, LinkedHashMap map, MutableState firstState, MutableState secondState) {
      this.kind = 4;
      this.captured1 = path;
      this.captured2 = map;
      this.captured4 = firstState;
      this.captured3 = secondState;
   }
}
