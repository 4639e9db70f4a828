/*
 * Defines a request listener in which every callback is an empty default, so an implementer
 * overrides only the callbacks it needs and can be passed wherever ImageRequest.Listener is
 * expected. emptyListener is a ready instance that overrides nothing. ListenerFactory maps a
 * request to a listener, and its default mapping returns that one shared emptyListener for every
 * request. NoOpListener and FactoryHolder are singletons with no members, exposed through
 * interface constants.
 */
package app.image2;

import android.graphics.Bitmap;

import c3.e_2;
import c3.g_2;

import f3.h_2;
import f3.i_2;

import k3.ImageRequest;
import k3.f_2;
import k3.m_2;
import k3.q_2;

import app.transition.c_2;

@SuppressWarnings({"unused", "java:S1186", // Suppress empty method warnings for interface default methods
        "java:S6355", "RedundantSuppression"
})
public interface ImageRequestListener extends ImageRequest.Listener {

    // Interface fields are implicitly public static final, so this constant is set when the
    // interface is initialized.
    NoOpListener noOpListenerInstance = NoOpListener.instance;
    // An anonymous implementation that overrides nothing, so every callback stays empty. It holds
    // no state and is the object the default factory hands out.
    ImageRequestListener emptyListener = new ImageRequestListener() {};

    // The four overridden callbacks also have empty bodies, so the parent listener's versions of
    // them do nothing through this type.
    @Override
    default void a(ImageRequest request, q_2 result) {
    }

    @Override
    default void b(ImageRequest request) {
    }

    @Override
    default void c(ImageRequest request, f_2 throwable) {
    }

    @Override
    default void d(ImageRequest request) {
    }

    // The callbacks below follow the same pattern: an empty default that ignores all of its
    // arguments.
    default void e(ImageRequest request, Object input) {
    }

    default void f(ImageRequest request, String mappedData) {
    }

    default void g(ImageRequest request, Object fetcher) {
    }

    default void h(ImageRequest request, Bitmap input) {
    }

    default void i(ImageRequest request, Bitmap output) {
    }

    default void j(ImageRequest request, Object decoder) {
    }

    default void k(ImageRequest request, i_2 inputSize, m_2 options) {
    }

    default void l(ImageRequest request, c_2 input) {
    }

    default void m(ImageRequest request) {
    }

    default void n(ImageRequest request, c_2 output) {
    }

    default void o(ImageRequest request, g_2 input, m_2 options) {
    }

    default void p(ImageRequest request, g_2 input, m_2 options, e_2 cachedResult) {
    }

    default void q(ImageRequest request, i_2 output, m_2 options, h_2 mappedData) {
    }

    default void r(ImageRequest request, l3.i_2 size) {
    }

    @FunctionalInterface
    @SuppressWarnings("java:S6201")
    interface ListenerFactory {

        FactoryHolder holder = FactoryHolder.instance;
        /**
         * Ignores the request and always yields emptyListener, so every request shares one no-op
         * listener.
         */
        ListenerFactory defaultFactory = request -> createDefaultListener(request);

        private static ImageRequestListener createDefaultListener(ImageRequest request) {
            return emptyListener;
        }

        /**
         * The single abstract method, which is what lets a lambda such as defaultFactory serve as
         * a factory.
         */
        ImageRequestListener createListener(ImageRequest request);

        final class FactoryHolder {
            static final FactoryHolder instance = new FactoryHolder();

            private FactoryHolder() {
            }
        }
    }

    final class NoOpListener {

        static final NoOpListener instance = new NoOpListener();

        private NoOpListener() {
        }
    }
}
