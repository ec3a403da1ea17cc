/*
 * Checks Either's two cases: a value built with left reports isLeft, one built with right reports
 * isRight, each getter returns the stored value for its own side, and calling the getter for the
 * other side throws.
 */
package guru.mocker.java.internal.test;

import guru.mocker.java.internal.result.Either;

import org.hamcrest.MatcherAssert;
import org.hamcrest.Matchers;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

class EitherTest {

	Object leftValue = new Object();
	Object rightValue = new Object();
	Either<Object, Object> left = Either.left(leftValue);
	/**
	 * Each holds a distinct Object, so matching a getter result with Matchers.is confirms the very
	 * value that was stored, since Object equality is by identity.
	 */
	Either<Object, Object> right = Either.right(rightValue);
	
	@Test
	void isLeft() {
		MatcherAssert.assertThat(left.isLeft(), Matchers.is(true));
		MatcherAssert.assertThat(right.isLeft(), Matchers.is(false));
	}

	@Test
	void isRight() {
		MatcherAssert.assertThat(left.isRight(), Matchers.is(false));
		MatcherAssert.assertThat(right.isRight(), Matchers.is(true));
	}

	@Test
	void getLeft_isLeft_resultLeftValue() {
		Object result = left.getLeft();
		
		MatcherAssert.assertThat(result, Matchers.is(leftValue));
	}

	@Test
	void getLeft_isRight_throwsException() {
		Assertions.assertThrows(Throwable.class, right::getLeft);
	}

	@Test
	void getRight_isRight_resultRightValue() {
		Object result = right.getRight();
		
		MatcherAssert.assertThat(result, Matchers.is(rightValue));
	}

	@Test
	void getRight_isLeft_throwsException() {
		Assertions.assertThrows(Throwable.class, left::getRight);
	}
}
