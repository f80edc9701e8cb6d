package com.tcs.mastercraft.mctype;

import java.util.Vector;

/**
 * Stand-in for the MasterCraft runtime's list type for remote call arguments.
 */
public class MasterCraftVector extends Vector {
}
