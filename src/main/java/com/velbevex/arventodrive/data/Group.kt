/*
 * Gson fills these fields from upper-case JSON keys, and absent keys keep the defaults. Equality
 * and hashing use id alone, so two groups with the same id count as one in sets and maps.
 */
package com.velbevex.arventodrive.data

import com.google.gson.annotations.SerializedName

class Group {
    @SerializedName("ID")
    var id: Int = -1
    @SerializedName("NAME")
    var name: String? = null
    @SerializedName("HASCHILD")
    var hasChild: Boolean = false
    @SerializedName("PARENTID")
    var parentId: Int = -1

    /**
     * Groups are the same group when their ids match, so a copy read back from preferences equals
     * the list entry it was saved from.
     */
    override fun equals(other: Any?): Boolean = other is Group && other.id == id

    override fun hashCode(): Int = id
}
