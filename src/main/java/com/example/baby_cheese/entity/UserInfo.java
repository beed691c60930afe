/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.example.baby_cheese.entity;

public class UserInfo {
}
