/*
 * Three fixed server location constants: EU, TR and SA.
 */
package com.velbevex.arventodrive.helpers

/**
 * Server location
 */
enum class ServerLocation {
  EU,
  TR,
  SA
}
