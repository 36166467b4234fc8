/*
 * A final pooled string type that callers cannot construct directly, because the private
 * constructor is reachable only from its nested Factory. The single default FACTORY handles every
 * static create call. newFactory yields factories with other settings, and their overridden create
 * hook still returns this class. Because static initialization follows source order, the
 * compatibility assertion executes before FACTORY is created.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(
	compatLevel = "4.0.0",
	admVersion = "nvx-rumi-adm v4.0 (build 215)",
	date = "12/11/20 4:05 AM",
	buildInfo = "${build.version.string}"
)
public final class XRogStrKeyField extends XAbstractPooledString<XRogStrKeyField> {

	static {
		// Comes first in static initialization. If this assertion throws, FACTORY is never
		// assigned and the class fails to load.
		AdmCompatibility.assertRuntimeCompatibility("4.0.0", XRogStrKeyField.class);
	}

	public static final Factory FACTORY = new Factory();

	public static class Factory
	extends PooledStringFactory<XRogStrKeyField> {

		/**
		 * FACTORY is the only factory made with default settings, because this constructor is
		 * private.
		 */
		private Factory() {
			super();
		}

		protected  Factory(
			String implementation,
			int indexSize,
			boolean isNativeByDefault,
			boolean isPooled,
			int initialCapacity,
			boolean isThreadLocal
		) {
			super(
				implementation,
				indexSize,
				isNativeByDefault,
				isPooled,
				initialCapacity,
				isThreadLocal
			);
		}

		protected Factory(
			final String implementation,
			final Map<String, Object> settings
		) {
			super(
				implementation,
				settings
			);
		}

		protected final Class<XRogStrKeyField> getType() {
			return XRogStrKeyField.class;
		}

		/**
		 * This hook is how inherited factory code obtains concrete XRogStrKeyField objects. The
		 * native flag, ownership and internal length are forwarded as given.
		 */
		@Override
		protected final XRogStrKeyField create(
			final boolean isNative,
			final boolean ownsBuffer,
			final int internalLength
		) {
			return new XRogStrKeyField(
				isNative,
				ownsBuffer,
				internalLength
			);
		}

		@Override
		protected final XRogStrKeyField[] newArray(
			final int arraySize
		) {
			return new XRogStrKeyField[arraySize];
		}

	}

	public static Factory newFactory(
		final String implementation,
		final int indexSize,
		final boolean isPooled,
		final int initialCapacity,
		final boolean isThreadLocal,
		final boolean isNativeByDefault
	) {
		// The last newFactory parameter, isNativeByDefault, becomes the third constructor
		// argument. For example, newFactory(impl, 8, true, 16, false, true) passes true, true as
		// the third and fourth arguments.
		return new Factory(
			implementation,
			indexSize,
			isNativeByDefault,
			isPooled,
			initialCapacity,
			isThreadLocal
		);
	}

	public static Factory newFactory(
		final String implementation,
		final Map<String, Object> settings
	) {
		return new Factory(
			implementation,
			settings
		);
	}

	/**
	 * Private, so only Factory's create override calls it.
	 */
	private XRogStrKeyField(
		final boolean isNative,
		final boolean ownsBuffer,
		final int internalLength
	) {
		super(
			isNative,
			ownsBuffer,
			internalLength
		);
	}

	public static final XRogStrKeyField create() {
		return FACTORY.create();
	}

	public static final XRogStrKeyField create(final String value) {
		// Sets ownsBuffer to false for callers that pass only a string.
		return FACTORY.create(
			value,
			false
		);
	}

	public static final XRogStrKeyField create(final boolean ownsBuffer) {
		return FACTORY.create(ownsBuffer);
	}

	public static final XRogStrKeyField create(
		final String value,
		final boolean ownsBuffer
	) {
		return FACTORY.create(
			value,
			ownsBuffer
		);
	}

	public static final XRogStrKeyField create(
		final XString value,
		final boolean ownsBuffer
	) {
		// Delegates to the shared FACTORY, like every other create overload.
		return FACTORY.create(
			value,
			ownsBuffer
		);
	}

}
