#!/usr/bin/env python3
"""A stand-in for the app's news server, serving stubs/news.json on 127.0.0.1.
Run: python3 stubs/news_server.py [port]  (default 8080)"""
import json, os, sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, urlparse

DATA = json.load(open(os.path.join(os.path.dirname(__file__), "news.json")))
ARTICLES = {"/news/%d" % a["id"]: a for a in DATA["articles"]}
PAGE = 5


class Handler(BaseHTTPRequestHandler):
    def send(self, body, status=200, kind="application/json"):
        self.send_response(status)
        self.send_header("Content-Type", kind)
        self.end_headers()
        self.wfile.write(body.encode())

    def answer(self, data, code=0, msg="", **more):
        self.send(json.dumps(dict(code=code, msg=msg, data=data, **more)))

    def do_GET(self):
        url = urlparse(self.path)
        q = dict(parse_qsl(url.query))
        subscribed = DATA["subscriptions"].get(q.get("uid"), [])
        if url.path == "/search":
            keyword, offset = q.get("keyword", "").strip(), int(q.get("offset") or 0)
            if not keyword:
                return self.answer([], 1, "A keyword is needed")
            found = [dict(a, url="http://" + self.headers["Host"] + p) for p, a in ARTICLES.items() if keyword in a["title"]]
            self.answer(found[offset:offset + PAGE], hasMore=offset + PAGE < len(found))
        elif url.path in ARTICLES:
            a = ARTICLES[url.path]
            self.send("<h1>%s</h1><p>%s</p>" % (a["title"], a["text"]), kind="text/html")
        elif url.path == "/mySubscribe":
            self.answer([c for c in DATA["columns"] if c["columnId"] in subscribed])
        elif url.path == "/columnList":
            parent = int(q.get("columnId") or 0)
            self.answer([dict(c, subscribed=c["columnId"] in subscribed) for c in DATA["columns"] if c["parentId"] == parent])
        else:
            self.send("Not found", 404, "text/plain")


ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 8080), Handler).serve_forever()
