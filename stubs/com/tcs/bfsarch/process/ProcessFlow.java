package com.tcs.bfsarch.process;

import java.io.Serializable;

/**
 * Stand-in for the BFS architecture's process flow of a client context; nothing here reads it.
 */
public class ProcessFlow implements Serializable {
}
