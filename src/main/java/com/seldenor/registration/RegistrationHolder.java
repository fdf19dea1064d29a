/*
 * An empty final class with no fields or methods, which cannot be subclassed.
 */
package com.seldenor.registration;

public final class RegistrationHolder {
}
