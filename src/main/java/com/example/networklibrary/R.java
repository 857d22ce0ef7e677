package com.example.networklibrary;

public final class R {
  private R() {
  }
}
