package ksdetail;

/** The splash gather's builder: a splash carries the same AdInfo as the other Kuaishou ads. */
public class KsSplashDetailBuilder extends KsDetailBuilder {
}
