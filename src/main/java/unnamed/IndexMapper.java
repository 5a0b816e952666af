package unnamed;

/**
 * Four int-to-int index mappings; nothing here fixes their range or ordering.
 */
public interface IndexMapper {
    int forward(int i);

    int backward(int i);

    int toStart(int i);

    int toEnd(int i);
}
