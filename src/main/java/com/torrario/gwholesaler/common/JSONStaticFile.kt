/*
 * Declares JSONStaticFile with only an empty companion object.
 */
package com.torrario.gwholesaler.common

class JSONStaticFile {

    companion object{
    }
}
