// Stand-in for Compose foundation's LazyColumn (renamed into package unnamed; R8 reordered its parameters).
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SettingRows {
    private SettingRows() {
    }

    public static final class LazyListScope {
        final ArrayList<Object> keys = new ArrayList<>();
        final ArrayList<Function3> items = new ArrayList<>();

        public void item(Object key, Object contentType, Function3 content) {
            keys.add(key);
            items.add(content);
        }
    }

    /**
     * Unlike LazyColumn, every item is composed at once in a fixed, non-scrolling column; state,
     * padding, arrangement, alignment, fling, overscroll and reverse are ignored.
     */
    public static void item(int changed, int defaults, Object state, Object contentPadding, Object arrangement, Object alignment,
                            Function1 content, Composer composer, Object flingBehavior, Modifier modifier, Object overscroll, boolean reverse) {
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        ComposeSupport.startNode(composer, ColumnPolicies.create(LayoutArrangement.TOP, LayoutConsts.START, composer, 0), modifier);
        for (int i = 0; i < scope.items.size(); i++) {
            composer.startGroup(-1157089792, i, scope.keys.get(i), null);
            scope.items.get(i).invoke(ColumnScope.INSTANCE, composer, Integer.valueOf(6));
            composer.end(false);
        }
        composer.end(true);
    }
}
