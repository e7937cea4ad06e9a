// Stand-in for the Monkey-X engine: a data buffer, a type the game holds.
package com.RenveRex.SSA6100;

/**
 * Holds no bytes and has no members, unlike Monkey's DataBuffer.
 */
class c_DataBuffer{
}
