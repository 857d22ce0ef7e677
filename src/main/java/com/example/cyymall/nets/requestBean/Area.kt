/*
 * Gives each of three positions a fixed string code.
 */
package com.example.cyymall.nets.requestBean

import java.io.Serializable

enum class Area(val code:String):Serializable {
    UP("res01"),
    LEFT("res02"),
    RIGHT("res03")
}
