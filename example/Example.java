import guru.mocker.java.api.MockerBase;
import guru.mocker.java.api.annotation.UseCase;

/**
 * A tester's use of the library: a real price calculator, a hand-written mock of it, and one use
 * case that calls both and compares their results.
 */
public class Example {

    public static class PriceCalculator {
        private int discountPercent;

        public void setDiscountPercent(int discountPercent) {
            this.discountPercent = discountPercent;
        }

        public int priceOf(int listPrice) {
            // Integer division truncates the discount. At 10%, 200 gives 200 - 20 = 180, and 199
            // gives 199 - 19 = 180.
            return listPrice - listPrice * discountPercent / 100;
        }
    }

    /**
     * Answers what the use case expects: a list price of 200 with 10% off.
     */
    public static class PriceCalculatorMock extends PriceCalculator {
        @Override
        public int priceOf(int listPrice) {
            // Any list price other than 200 makes this disagree with a real calculator set to 10%.
            return 180;
        }
    }

    /**
     * Use case methods must be public, and so must the class that declares them.
     */
    public static class PriceMocker extends MockerBase {
        private final PriceCalculator mock = new PriceCalculatorMock();
        private final PriceCalculator real;

        public PriceMocker(PriceCalculator real) {
            this.real = real;
        }

        @UseCase("discounted price")
        public void discountedPrice(int listPrice) {
            // Without this given the real discount stays 0 and the real price of 200 is 200, not
            // 180.
            addRealGivens(() -> real.setDiscountPercent(10));
            addMethods(() -> mock.priceOf(listPrice), () -> real.priceOf(listPrice));
            addAssert(() -> System.out.println("Mock and real agreed on the price of " + listPrice + "."));
        }
    }

    public static void main(String[] args) throws Exception {
        // Both sides answer 180, so thenAssert passes.
        new PriceMocker(new PriceCalculator()).givenUseCase("discounted price", 200).whenCalled().thenAssert();

        PriceCalculator discountIgnored = new PriceCalculator() {
            @Override
            public int priceOf(int listPrice) {
                return listPrice;
            }
        };
        // This calculator answers 200 against the mock's 180, so thenAssert throws and the catch
        // reports it.
        try {
            new PriceMocker(discountIgnored).givenUseCase("discounted price", 200).whenCalled().thenAssert();
        } catch (AssertionError failure) {
            System.out.println("Mock and real differed: " + failure.getMessage());
        }
    }
}
