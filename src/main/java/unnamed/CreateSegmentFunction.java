/*
 * Exposes createSegment as a two-argument function: it builds a new channel segment from a numeric
 * id and the previous segment.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function2;

public final class CreateSegmentFunction extends FunctionBase implements Function2 {

   public static final CreateSegmentFunction CREATE_SEGMENT = new CreateSegmentFunction(2, ChannelSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);
   public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      long id = ((Number) first).longValue();
      ChannelSegment previous = (ChannelSegment) second;
      // previous and its owner must both be non-null: the field read or requireNonNull throws
      // NullPointerException otherwise.
      return new ChannelSegment(id, previous, Objects.requireNonNull(previous.owner), 0);
   }
}
