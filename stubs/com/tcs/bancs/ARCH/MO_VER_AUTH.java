package com.tcs.bancs.ARCH;

import java.io.Serializable;

/**
 * Stand-in for the core-banking verification and authorisation details of a call; sent empty.
 */
public class MO_VER_AUTH implements Serializable {
}
