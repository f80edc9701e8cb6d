package com.tcs.bancs.FI;

import java.io.Serializable;

/**
 * Stand-in for the core-banking yes/no flag argument of a call; sent empty.
 */
public class MO_YES_NO_FLAG implements Serializable {
}
