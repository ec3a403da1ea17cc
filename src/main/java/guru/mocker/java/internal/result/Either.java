/*
 * Holds one of two values, with a side counted as present only when it is non-null. Each factory
 * sets exactly one field, and each getter throws a RuntimeException when asked for the absent
 * side.
 */
package guru.mocker.java.internal.result;

public class Either<L, R> {

    L left;
    R right;

    private Either() {
        // hiding constructor
    }

    ////////////// PART LEFT ////////////
    public static <L, R> Either<L, R> left(L left) {
        Either<L, R> result = new Either<>();
        result.left = left;
        return result;
    }

    public boolean isLeft() {
        // So left(null) yields an Either where isLeft and isRight are both false.
        return left != null;
    }

    public L getLeft() {
        if (isLeft()) {
            return left;
        } else {
            throw new RuntimeException("There is no left, it is right.");
        }
    }

    ///////////// PART RIGHT ////////////

    public static <L, R> Either<L, R> right(R right) {
        Either<L, R> result = new Either<>();
        result.right = right;
        return result;
    }

    public boolean isRight() {
        return right != null;
    }

    public R getRight() {
        if (isRight()) {
            return right;
        } else {
            throw new RuntimeException("There is no right, it is left.");
        }
    }

}
