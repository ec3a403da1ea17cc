/**
 * Declares the core module: the API, utility and adapter SPI packages are exported to all,
 * internal ones only to the test module, and adapters are found by service loading.
 */
module guru.mocker.java.core {

    requires org.hamcrest;
    requires org.opentest4j;

    exports guru.mocker.java.api;
    exports guru.mocker.java.api.util;
    exports guru.mocker.java.spi;

    // internal packages are exported only to the test module
    exports guru.mocker.java.internal.result to guru.mocker.java.core.test;
    exports guru.mocker.java.internal.api to guru.mocker.java.core.test;
    exports guru.mocker.java.internal.spi.provider to guru.mocker.java.core.test;
    exports guru.mocker.java.internal to guru.mocker.java.core.test;
    exports guru.mocker.java.api.annotation;

    uses guru.mocker.java.spi.TestFrameworkAdapter;
}
