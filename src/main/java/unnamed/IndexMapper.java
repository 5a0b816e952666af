/*
 * Declares four int-to-int index mappings: forward, backward, toward a start and toward an end.
 */
package unnamed;

public interface IndexMapper {
    int forward(int index);

    int backward(int index);

    int toStart(int index);

    int toEnd(int index);
}
