package me.TalneVex.CreativeControl;

/**
 * The record kept for one player by CreativePlayers. No caller reads anything from it yet.
 */
public class CreativePlayer {
}
