package com.prilavia.cli;

import com.prilavia.cli.annotations.Argument;
import com.prilavia.util.UtlDataTypes;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;

/**
 * Utility class for handling command arguments.
 */
final class ArgumentHandler implements Comparable<ArgumentHandler> {
	private final ValueApplier applier;
	final String name;
	final String description;
	final Object defaultValue;
	final boolean required;
	final int position;
	final HashSet<String> validOptions = new HashSet<String>();

	ArgumentHandler(final ValueApplier applier, final Argument arg) throws CliException {
		this(
			applier, 
			arg.name(), 
			arg.description(), 
			"<null>".equals(arg.defaultValue()) ? null : arg.defaultValue(),
			arg.position(), 
			arg.required(), 
			arg.validOptions()
		);
	}

	ArgumentHandler(
		final ValueApplier applier, 
		final String name,
		final String description, 
		final String defaultValue, 
		final int position, 
		final boolean required,
		final String[] validOptions
	) throws CliException {
		// Array targets and types with no String conversion are both rejected here, at
		// construction rather than at parse time.
		if (applier.getTargetType().isArray()) {
			throw new CliException(
				"Invalid command parameter type for argument '" + 
				name + "', '" + 
				applier.getTargetType() + "' arrays are not supported parameter type for command executors."
			);
		}
		else if (!UtlDataTypes.canConvert(String.class, applier.getTargetType())) {
			throw new CliException(
				"Invalid command parameter type argument '" + 
				name + "', '" + 
				applier.getTargetType() + "' is not a supported parameter type for command executors."
			);
		}

		this.name = name;
		this.description = description;
		this.applier = applier;
		if (defaultValue != null) {
			// The default is converted once here, so a default the target type cannot accept fails
			// when the handler is built.
			this.defaultValue = UtlDataTypes.convert(applier.getTargetType(), defaultValue);
		}
		else {
			this.defaultValue = null;
		}
		this.required = required;
		this.position = position;
		if (validOptions.length > 0) {
			this.validOptions.addAll(Arrays.asList(validOptions));
		}
	}

	/**
	 * Parse the given value using this handler.
	 *
	 * @param value The value to parse
	 *
	 * @throws Exception Thrown if an error occurs during parsing.
	 */
	public final void parse(String value) throws Exception {
		Object val = value;
		if (value == null) {
			if (defaultValue != null) {
				val = defaultValue;
			}
			if (required && val == null) {
				throw new CliException("Too few arguments. Expected value for '" + name + "'.");
			}
		}
		// Valid options are enforced only when a value is given, and they are checked against the
		// raw string before conversion.
		if (value != null && !validOptions.isEmpty()) {
			if (!validOptions.contains(value)) {
				throw new CliException(
					value + " is not a valid option for " + name + ". Expected one of " + validOptions
				);
			}
		}
		// the default value is already converted to the target type
		applier.applyParsedValue(value == null && val != null ? val : UtlDataTypes.convert(applier.getTargetType(), value));
	}

	/**
	 * Append the usage for this argument handler
	 *
	 * @param out The {@link Appendable} to append usage to
	 */
	public void appendUsage(final Appendable out) {
		try {
			// Required arguments are the ones wrapped in brackets in the usage text.
			if (required) {
				out.append("[");
			}
			out.append(name + ": ");
			// Options come from a HashSet, so their printed order is not defined.
			if (!validOptions.isEmpty()) {
				out.append("<");
				boolean first = true;
				for (String option : validOptions) {
					if (!first) {
						out.append("|");
					}
					first = false;
					out.append(option);
				}
				out.append("> ");
			}
			if (description != null) {
				out.append(description);
			}
			else {
				out.append("a '" + applier.getTargetType().getName() + "'");
			}
			if (defaultValue != null) {
				out.append(" default='" + defaultValue + "'");
			}
			if (required) {
				out.append("]");
			}
		}
		catch(IOException exc) {
			throw new RuntimeException("Error appending usage: " + exc.getMessage(), exc);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int compareTo(ArgumentHandler o) {
		// Handlers with the same position compare as equal. A sorted set would keep only one of
		// them.
		if (o.position == this.position) {
			return 0;
		}
		return this.position - o.position;
	}
}
