package com.prilavia.core;

/**
 * Has no members and is visible only inside the com.prilavia.core package.
 */
class Dummy {
}
